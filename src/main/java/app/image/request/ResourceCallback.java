/*
 * Reports whether a resource of type R is ready or has failed.
 */
package app.image.request;

public interface ResourceCallback<R> {
    boolean isReady();

    boolean isFailed();
}
