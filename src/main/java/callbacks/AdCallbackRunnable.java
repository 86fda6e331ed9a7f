package callbacks;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.InterstitialManager;

/**
 * Posted by InterstitialFullScreenCallback on the ad's impression: tells the screen that the ad is
 * showing (kind 0), so it runs its action when it is active again.
 */
public final class AdCallbackRunnable implements Runnable {
    public final int kind;
    public final InterstitialManager.AdmobAdCallback callback;
    public final String placement;

    public AdCallbackRunnable(int kind, InterstitialManager.AdmobAdCallback callback, String placement) {
        this.kind = kind;
        this.callback = callback;
        this.placement = placement;
    }

    @Override
    public void run() {
        callback.onAdShowed(placement);
    }
}
