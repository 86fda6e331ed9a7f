// Declaration: Firebase/DataTransport type (not served) named in a dead branch of an R8-merged class; never reached.
package dispatch;

public class AsyncDispatcher {
    public images.ImageLoader executionGuard;
    public AsyncDispatcher(java.util.concurrent.Executor executor, events.EventLogger logger, dispatch.AdLoaderFactory loaderFactory, images.ImageLoader guard) { this.executionGuard = guard; }
}
