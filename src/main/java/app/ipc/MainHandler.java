package app.ipc;

import android.os.Handler;
import android.os.Looper;

import handler.HandlerCallback;

/**
 * Handler bound to the given looper; its messages run on that looper's thread.
 */
public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, HandlerCallback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
