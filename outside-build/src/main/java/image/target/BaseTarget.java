/*
 * Gives image loading a target of fixed size, with both width and height set to Integer.MIN_VALUE.
 * The constructor checks that value with Util.isValidDimensions before storing it. getSize reports
 * the size straight back to the callback, and setRequest/getRequest keep the current request. The
 * lifecycle and load-state hooks are final and do nothing. Subclasses supply only onResourceReady
 * and onRelease.
 */
package image.target;

import app.image.request.ImageRequest;
import app.image.request.Request;

import util.Util;

public abstract class BaseTarget<R> implements Target<R> {
    public final int height;
    public Request request;
    public final int width;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void getSize(SizeCallback sizeCallback) {
        ((ImageRequest) sizeCallback).onSizeReady(this.width, this.height);
    }

    @Override
    public final void onLoadCleared() {
    }

    @Override
    public final void onLoadFailed() {
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void setRequest(ImageRequest request) {
        this.request = request;
    }

    public BaseTarget() {
        // The check runs before the final fields are assigned, so a rejected size fails
        // construction and no instance is ever created.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public final void onDestroy() {
    }
}
