/*
 * Runs as a plain function once a collapsible banner is ready. It hides the loading placeholder
 * and, when AdBannerHelper reports a loaded ad, moves the helper's single shared AdView out of any
 * earlier parent and into the given FrameLayout so that it fills the frame.
 */
package ads

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

class CollapseBannerAction(
    private val loadingView: ConstraintLayout,
    private val linearLayout: FrameLayout
) :
    () -> Unit {
    override fun invoke() {
        Log.d("collapseBannerAds", "load loadBanner: ")
        loadingView.visibility = View.GONE
        // When no ad is loaded, only the placeholder is hidden and the frame keeps whatever views
        // it already held.
        if (AdBannerHelper.adLoaded) {
            val view: ViewGroup = linearLayout
            view.removeAllViews()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Detach the banner from its previous container before re-adding it
            if (AdBannerHelper.adView!!.parent != null) {
                val parent: ViewParent = AdBannerHelper.adView!!.parent
                (parent as ViewGroup).removeView(AdBannerHelper.adView)
            }
            // Adding happens only after the detach above, because a view that still has a parent
            // cannot be added to another container.
            view.addView(AdBannerHelper.adView, params)
        }
    }
}
