// Declaration: DataTransport/Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package ads;

public class AdController {
    public Runnable worker;
    public Repository adRepository;
    public AdController(android.content.Context context, config.AdConfig config, events.EventLogger logger, ads.AdLoaderFactory loaderFactory, java.util.concurrent.Executor executor, images.ImageLoader guard, clock.Scheduler clock, clock.Scheduler uptimeClock, events.ConfigProvider configProvider) {}
    public static class Repository { public Object loadAd(Object context) { return null; } }
}
