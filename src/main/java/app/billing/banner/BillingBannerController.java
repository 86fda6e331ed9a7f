/*
 * Connects a weekly banner subscription's billing callbacks to stored preference flags, the
 * navigation controller and three banner text views. The constructor builds the purchase manager
 * with this object as its listener, so the manager reports purchase start, completion, expiry and
 * loaded product details back here. Start and expiry update the stored purchase flags. Product
 * loading derives two prices from the first offer's pricing phases, stores and displays them, then
 * calls purchaseProduct with the details when the billing client is ready.
 */
package app.billing.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.android.billingclient.api.ProductDetails;

import app.billing.AppPrefs;
import app.billing.WeeklyBannerPurchaseManager;
import app.util.ListUtils;

import java.util.List;

/**
 * Receives the manager's banner callbacks; every method here runs only in response to that
 * manager.
 */
public final class BillingBannerController implements WeeklyBannerPurchaseManager.WeeklyBannerListener {
    public final Activity activity;
    public final NavController navController;
    public TextView weeklyPriceText;
    public TextView offPercentText;
    public TextView priceDetailText;
    public View bannerLayout;
    public WeeklyBannerPurchaseManager purchaseManager;

    public BillingBannerController(Activity activity, TextView weeklyPriceText, TextView offPercentTv, TextView priceDesTv, RelativeLayout bannerLayout, NavController navController) {
        this.activity = activity;
        this.weeklyPriceText = weeklyPriceText;
        this.offPercentText = offPercentTv;
        this.priceDetailText = priceDesTv;
        // The banner layout is kept only as a plain View.
        this.bannerLayout = (View) bannerLayout;
        this.navController = navController;
        // Created last, after all fields are set, because the manager is handed this object as its
        // listener.
        this.purchaseManager = new WeeklyBannerPurchaseManager(activity,this);
    }

    @Override
    public final void onBannerPurchaseStarted() {
        // Both flags are set as soon as a purchase starts, before completion is reported.
        AppPrefs.getInstance(activity).setWeeklyBannerPurchase(true);
        AppPrefs.getInstance(activity).setAppPurchased(true);
    }

    @Override
    public final void onBannerPurchased() {
        try {
            // Get the current destination ID
            NavDestination currentDestination = navController.getCurrentDestination();
            Integer currentDestinationId = null;
            if (currentDestination != null) {
                currentDestinationId = currentDestination.getId();
            }
            int SEGMENT = R.id.dashboardFragment;
            // Navigation happens only when the current destination is already the dashboard; with
            // no current destination nothing happens.
            if (currentDestinationId != null && currentDestinationId == SEGMENT) {
                // Navigate to the dashboard if the current destination matches
                navController.navigate(R.id.dashboardFragment, null);
            }
        } catch (IllegalStateException e) {
            // Navigation exceptions are caught here and neither rethrown nor logged, so the
            // callback always returns normally.
            e.getCause();
        } catch (IllegalArgumentException e) {
            e.getCause();
        } catch (Exception e) {
            e.getCause();
        }
    }

    @Override
    public final void onBannerExpired() {
        // The banner flag is cleared first, so the outcome depends on the weekly flag: if it reads
        // true the app-purchased flag is set to true, and if it reads false the final check clears
        // it.
        AppPrefs.getInstance(activity).setWeeklyBannerPurchase(false);
        if (!AppPrefs.getInstance(activity).getWeeklyPurchase()) {
            if (AppPrefs.getInstance(activity).getWeeklyBannerPurchase()) {
                AppPrefs.getInstance(activity).setAppPurchased(true);
            }
        } else {
            AppPrefs.getInstance(activity).setAppPurchased(true);
        }
        if (!AppPrefs.getInstance(activity).getWeeklyPurchase() && !AppPrefs.getInstance(activity).getWeeklyBannerPurchase()) {
            AppPrefs.getInstance(activity).setAppPurchased(false);
        }
    }

    @Override
    public final void onBannerProductReady(ProductDetails productDetails) {
        Log.d("09873", "ProductDetails"+productDetails);
        try {
            String firstPrice = null;
            String secondPrice ;
            List<ProductDetails.SubscriptionOfferDetails> offerDetails;
            ProductDetails.SubscriptionOfferDetails firstOffer;
            ProductDetails.PricingPhases pricingPhases;
            List<ProductDetails.PricingPhase> pricingPhaseList;

            // Pricing phases of the first subscription offer; any missing level yields no price
            ProductDetails.PricingPhase oldPrice2ndList = null;
            // get(0) throws on an empty offer list; the outer catch absorbs that and the rest of
            // the update is skipped.
            if (productDetails != null && (offerDetails = productDetails.getSubscriptionOfferDetails()) != null
                    && (firstOffer = offerDetails.get(0)) != null && (pricingPhases = firstOffer.getPricingPhases()) != null
                    && (pricingPhaseList = pricingPhases.getPricingPhaseList()) != null) {
                // Index 1 is the second pricing phase of the first offer.
                oldPrice2ndList = ListUtils.getOrNull(1, pricingPhaseList);
            }

            if (oldPrice2ndList != null) {
                secondPrice = oldPrice2ndList.getFormattedPrice();
            } else {
                secondPrice=null;
            }
            ProductDetails.PricingPhase oldPrice1stList = null;
            if (productDetails != null && (offerDetails = productDetails.getSubscriptionOfferDetails()) != null
                    && (firstOffer = offerDetails.get(0)) != null && (pricingPhases = firstOffer.getPricingPhases()) != null
                    && (pricingPhaseList = pricingPhases.getPricingPhaseList()) != null) {
                oldPrice1stList = ListUtils.getOrNull(0, pricingPhaseList);
            }
            if (oldPrice1stList != null) {
                firstPrice = oldPrice1stList.getFormattedPrice();
            }
            boolean isNullOrEmptyString;
            // Example: phases "$1.99" then "$4.99" store price "$4.99" and off "$1.99"; a single
            // phase "$4.99" stores "$4.99" for both. A missing first price becomes the text "null"
            // through String.valueOf.
            isNullOrEmptyString = secondPrice == null || secondPrice.length() == 0;
            if (isNullOrEmptyString){
                AppPrefs.getInstance(activity).setWeeklyBannerPrice(String.valueOf(firstPrice));
                AppPrefs.getInstance(activity).setWeeklyBannerOff(String.valueOf(firstPrice));
            }else{
                AppPrefs.getInstance(activity).setWeeklyBannerPrice(secondPrice);
                AppPrefs.getInstance(activity).setWeeklyBannerOff(String.valueOf(firstPrice));
            }
            // The weekly price view shows the stored off value, which is the first phase's price,
            // while the detail line shows the stored banner price.
            weeklyPriceText.setText(AppPrefs.getInstance(activity).getWeeklyBannerOff());
            offPercentText.setText(AppPrefs.getInstance(activity).getOffPercentBanner());
            // The detail text is wrapped in two single quotes at each end.
            priceDetailText.setText(
                    "''" + activity.getString(R.string.after_3_day) + " " +
                            AppPrefs.getInstance(activity).getWeeklyBannerPrice() + " " +
                            activity.getString(R.string.billed) + "''"
            );

            boolean shouldShowBanner = false;
            WeeklyBannerPurchaseManager weeklyBannerPurchaseManager = purchaseManager;
            if (weeklyBannerPurchaseManager != null) {
                // The banner is treated as ready only when the manager has a billing client and
                // that client reports it is ready.
                shouldShowBanner = (!weeklyBannerPurchaseManager.isBillingClientNull()) &&
                        weeklyBannerPurchaseManager.billingClient != null &&
                        weeklyBannerPurchaseManager.billingClient.isReady();
            }
            // Reaching this point means the product loaded and the text views were filled in, so
            // the purchase call always follows the display update.
            if (shouldShowBanner && productDetails != null) {
                WeeklyBannerPurchaseManager weeklyBannerPurchaseManager2 = purchaseManager;
                if (weeklyBannerPurchaseManager2 != null) {
                    weeklyBannerPurchaseManager2.purchaseProduct(productDetails);
                }
            }
        } catch (Exception e) {
            // Any failure is printed, and views and preferences keep whatever was set before it.
            e.printStackTrace();
        }
    }
}
