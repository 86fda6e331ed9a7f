/*
 * Handles the confirm button of a storage-permission dialog. When the fragment allows a click, the
 * listener clears that flag, builds an intent for the all-files-access settings screen of this
 * app's package, launches it through the fragment's launcher, then dismisses the dialog. Because
 * the flag is cleared first, repeated taps launch at most once until the fragment sets it again.
 * Every click, whether it launched or not, ends by asking the fragment to run its permission
 * check.
 */
package app.dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;

import model.FileItem;


import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Arrays;

public final class AllowClickListener implements View.OnClickListener {

    public final Dialog alertDialog;

    public final DashboardFragment fragment;

    public AllowClickListener(final Dialog dialog, final DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
        this.alertDialog = dialog;
    }

    @Override
    public final void onClick(final View it) {
        ArrayList<FileItem> list = DashboardFragment.fileList;
        if (fragment.canClick) {
            fragment.canClick = false;
            try {
                final Intent ins = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                ins.addCategory("android.intent.category.DEFAULT");
                final Object[] arrayOfObject = new Object[1];
                Context activity = fragment.activity;
                if (activity == null) {
                    // Throws when the fragment's activity has not been assigned yet, in the same
                    // way as Kotlin's lateinit check.
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
                final String str = "package:%s";
                arrayOfObject[0] = activity.getApplicationContext().getPackageName();
                // Produces a string of the form package:<name>, so the settings screen opens for
                // this app's own package.
                final String sf = String.format(str, Arrays.copyOf(arrayOfObject, 1));
                final Uri uri2 = Uri.parse(sf);
                ins.setData(uri2);
                fragment.storageLauncher.launch(ins);
            } catch (final Exception e) {
                // Failing to open the settings screen is ignored.
                e.getMessage();
            }
            // Runs even when building or launching the intent threw, because that exception is
            // caught above.
            alertDialog.dismiss();
        }
        // Runs on every click, including when canClick was already false.
        fragment.permissionCheckBlock();
    }
}
