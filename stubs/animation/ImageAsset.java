// Bridge: invented name of Lottie's com.airbnb.lottie.LottieImageAsset.
package animation;

public class ImageAsset extends com.airbnb.lottie.LottieImageAsset {
    public ImageAsset(int width, int height, String id, String fileName, String dirName) { super(width, height, id, fileName, dirName); }
}
