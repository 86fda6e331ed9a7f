/*
 * Closes the whole app from a dialog button. It dismisses the dialog, finishes every activity in
 * the task affinity of the fragment's activity, then stops the process.
 */
package app.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;

import model.FileItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ExitAppClickListener implements View.OnClickListener {

    public final Dialog alertDialog;

    public final DashboardFragment fragment;

    public ExitAppClickListener(final Dialog dialog, final DashboardFragment dashboardFragment) {
        this.alertDialog = dialog;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(final View it) {
        ArrayList<FileItem> list = DashboardFragment.fileList;
        alertDialog.dismiss();
        Activity activ = fragment.activity;
        if (activ == null) {
            // Throws when the fragment's activity has not been assigned, before any activity is
            // finished.
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        activ.finishAffinity();
        System.exit(0);
        // System.exit does not return. This throw only lets the method end without falling
        // through, and it runs only if exit somehow returns.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
