// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void g(String url, com.applovin.impl.sdk.n_2 sdk, android.widget.ImageView imageView, android.net.Uri uri) {}
}
