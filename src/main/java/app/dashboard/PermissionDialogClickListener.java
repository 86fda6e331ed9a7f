/*
 * Handles a click in the dashboard's storage permission prompt by dismissing that dialog and
 * picking one of three paths from the "PermissonCount" value in AppPrefs. At exactly 3 the counter
 * is reset and the system app-details settings screen opens. On API 30 and above a custom
 * permission dialog is shown, with its buttons wired to AllowClickListener and
 * DeniedClickListener. Below API 30 the counter is raised by one and the storage permissions are
 * requested directly.
 */
package app.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import model.FileItem;
import app.billing.AppPrefs;

public final class PermissionDialogClickListener implements View.OnClickListener {

    public PermissionDialogClickListener(Dialog dialog, DashboardFragment dashboardFragment) {
        this.dialog = dialog;
        this.fragment = dashboardFragment;
    }

    public final Dialog dialog;
    public final DashboardFragment fragment;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        DashboardFragment dashboardFragment = this.fragment;
        ArrayList<FileItem> arrayList = DashboardFragment.wordFiles;
        // The prompt is dismissed first, so it closes whichever path runs next, even if a later
        // step throws.
        dialog.dismiss();
        Activity activity2 = dashboardFragment.activity;
        Activity activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            activity = null;
        }else {
            activity = activity2;
        }
        AppPrefs.getInstance(activity);
        // The counter defaults to 0 when it was never written. Only an exact match with 3 takes
        // the settings path, so any other value falls through to the other branches.
        Integer value = AppPrefs.sharedPreferences.getInt("PermissonCount", 0);
        if (value != null && value.intValue() == 3) {
            // Permission was refused too often: reset the counter and open the app settings instead
            Activity activity3 = dashboardFragment.activity;
            Activity  activity4=null;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }else {
                activity4 = activity3;
            }
            AppPrefs.getInstance(activity4);
            // Resetting to 0 before opening settings restarts the count, so the next click below
            // API 30 requests permissions directly again.
            AppPrefs.getInstance(activity4).setPermissonCount(0);
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Context activity5 = dashboardFragment.activity;

            if (activity5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            // A package URI with this app's package name selects this app's own details page in
            // system settings.
            intent.setData(Uri.fromParts("package", activity5.getPackageName(), null));
            dashboardFragment.settingsLauncher.launch(intent);
        } else if (Build.VERSION.SDK_INT >= 30) {
            Activity activity6 = dashboardFragment.activity;
            if (activity6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            final Dialog dialog2 = new Dialog(activity6);
            // Window.FEATURE_NO_TITLE.
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the back key and outside taps do not close it; one of the two
            // buttons must be used.
            dialog2.setCancelable(false);
            dialog2.setContentView(R.layout.permission_dialog);
            Window window = dialog2.getWindow();
            Intrinsics.checkNotNull(window);
            // Full width and height wrapping content; the transparent background lets the layout
            // draw its own shape.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog2.show();
            View findViewById = dialog2.findViewById(R.id.per_allowBtn);
            Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.per_allowBtn)");
            CardView cardView = (CardView) findViewById;
            View findViewById2 = dialog2.findViewById(R.id.per_deniedBtn);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "dialog.findViewById(R.id.per_deniedBtn)");
            TextView textView = (TextView) findViewById2;
            cardView.setOnClickListener(new AllowClickListener(dialog2, dashboardFragment));
            textView.setOnClickListener(new DeniedClickListener(dialog2, dashboardFragment));
            dialog2.show();
        } else {
            // Any exception from the activity checks, the preference writes or the request is
            // caught here and goes no further, so the click ends without an error.
            try {
                Activity activity7 = dashboardFragment.activity;
                if (activity7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
                AppPrefs.getInstance(activity7);
                Activity activity8 = dashboardFragment.activity;
                if (activity8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
                AppPrefs.getInstance(activity8);
                // Worked example: a stored count of 2 becomes 3 and the permissions are requested.
                // The next click then finds 3, resets the count to 0 and opens settings instead.
                Integer permissonCount = AppPrefs.sharedPreferences.getInt("PermissonCount", 0) + 1;
                AppPrefs.getInstance(activity8).setPermissonCount(permissonCount);
                String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                dashboardFragment.requestStoragePermissions(dashboardFragment.storageRequestCode, strArr);
            } catch (IllegalStateException illegalStateException) {
                illegalStateException.getCause();
            } catch (Exception exception) {
                exception.getCause();
            }
        }
    }
}
