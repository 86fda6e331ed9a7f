package helpers;

import android.content.Context;

import app.billing.AppPrefs;

/** The premium check: the app counts as premium while the stored purchase flag "isAppPurchased" is set. */
public final class StringUtils {
    public static boolean isPremium(Context context) {
        return AppPrefs.getPrefInstance(context).getAppPurchased();
    }
}
