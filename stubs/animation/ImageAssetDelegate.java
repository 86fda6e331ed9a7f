// Bridge: invented name of Lottie's com.airbnb.lottie.ImageAssetDelegate.
package animation;

public interface ImageAssetDelegate extends com.airbnb.lottie.ImageAssetDelegate {
}
