/*
 * Handler bound to whichever looper is passed in, not necessarily the main one, with or without a
 * message callback.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;


public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
