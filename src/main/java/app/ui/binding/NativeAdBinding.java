/*
 * Finds the ad containers and loading placeholders inside an already inflated view and keeps five
 * of them in an immutable holder. bind() looks up nine child IDs in a fixed order and calls the
 * included layouts' own binders along the way. The first absent ID aborts the whole bind with an
 * exception that names it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

import includes.LoadingViewBinding;
import constraint.ProviderFactory;

public final class NativeAdBinding {


  public final FrameLayout nativeContainer;

  public final FrameLayout secondaryNativeContainer;

  public final RelativeLayout nativeLoading;

  public final RelativeLayout secondaryNativeLoading;

  public final FrameLayout bannerContainer;

  /**
   * Stores the views without null checks; bind() calls it only after every lookup has succeeded.
   */
  public NativeAdBinding(FrameLayout nativeContainer, FrameLayout secondaryNativeContainer, RelativeLayout nativeLoading, RelativeLayout secondaryNativeLoading, FrameLayout bannerContainer) {

      this.nativeContainer = nativeContainer;
      this.secondaryNativeContainer = secondaryNativeContainer;
      this.nativeLoading = nativeLoading;
      this.secondaryNativeLoading = secondaryNativeLoading;
      this.bannerContainer = bannerContainer;
  }



  public static NativeAdBinding bind(View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Any break leaves this block and skips the return; reaching the end means all nine views were
    // found.
    missingId: {
      id = R.id.NativeContainer;
      FrameLayout nativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.NativeContainer1;
      FrameLayout secondaryNativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondaryNativeContainer == null) {
        break missingId;
      }

      id = R.id.NativeLoading;
      RelativeLayout nativeLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeLoading == null) {
        break missingId;
      }

      id = R.id.NativeLoading1;
      RelativeLayout secondaryNativeLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondaryNativeLoading == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The banner loading view must exist for bind() to succeed, even though the holder keeps no
      // reference to it.
      id = R.id.bannerLoading;
      RelativeLayout bannerLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLoading == null) {
        break missingId;
      }

      id = R.id.bannerLoadingView;
      View bannerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoadingView == null) {
        break missingId;
      }
      // Calling the included layout's binder here means any exception it throws also aborts this
      // bind before the later IDs are checked.
      ProviderFactory.bind(bannerLoadingView);

      id = R.id.bannerLoadingView1;
      View bannerLoadingView1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoadingView1 == null) {
        break missingId;
      }
      LoadingViewBinding.bind(bannerLoadingView1);

      id = R.id.loadingView2;
      View loadingView2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingView2 == null) {
        break missingId;
      }
      LoadingViewBinding.bind(loadingView2);

      RelativeLayout root = (RelativeLayout) rootView;

      return new NativeAdBinding(nativeContainer, secondaryNativeContainer,
           nativeLoading, secondaryNativeLoading,
          bannerContainer);
    }
    // getResourceName gives the package:type/entry form, so a missing banner produces a message
    // like "Missing required view with ID: <package>:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
