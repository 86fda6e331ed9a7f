/*
 * Tracks the folder that Lottie image assets load from, the context taken from the hosting View,
 * and the map from asset id to asset. It also swaps bitmaps into that map under a lock shared by
 * all instances.
 */
package animation.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.utils.Logger;

public final class ImageAssetManager {
	public static final Object LOCK = new Object();
	public final Context context;
	public final String imagesFolder;
	public final Map<String, LottieImageAsset> images;

	public ImageAssetManager(final Drawable.Callback callback, final String folder, final ImageAssetDelegate imageAssetDelegate, final Map<String, LottieImageAsset> images) {
		// Adds a trailing slash unless the folder is null or empty; "images" becomes "images/",
		// while "img/" is kept as given.
		if (!TextUtils.isEmpty(folder) && folder.charAt(folder.length() - 1) != '/') {
			this.imagesFolder = folder + '/';
		} else {
			this.imagesFolder = folder;
		}
		// Without a View there is no context, so the manager keeps an empty map and a null
		// context.
		if (!(callback instanceof View)) {
			Logger.warning("LottieDrawable must be inside of a view for images to work.");
			this.images = (Map<String, LottieImageAsset>)new HashMap();
			this.context = null;
			return;
		}
		this.context = ((View)callback).getContext();
		this.images = images;
	}

	public final void updateBitmap(final String id, final Bitmap bitmap) {
		synchronized (ImageAssetManager.LOCK) {
			// An id missing from the map makes get return null, so setBitmap then throws
			// NullPointerException.
			this.images.get(id).setBitmap(bitmap);
		}
	}

}
