/*
 * Contract for image-load targets: lifecycle callbacks, get/set of a request, a size query
 * answered through a callback, and load-state and resource hooks.
 */
package image.target;

import app.image.request.ImageRequest;
import app.image.request.Request;

import lifecycle.LifecycleListener;

public interface Target<R> extends LifecycleListener {
    Request getRequest();

    void getSize(SizeCallback sizeCallback);

    void onLoadCleared();

    void onLoadFailed();

    void onLoadStarted();

    void onResourceReady(Object resource);

    /**
     * setRequest accepts only ImageRequest, while getRequest returns the wider Request type.
     */
    void setRequest(ImageRequest request);

    void onRelease();
}
