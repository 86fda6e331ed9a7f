/*
 * Handles the decline button of a dialog. It dismisses that dialog, then asks the dashboard
 * fragment to show its permission dialog again, so the user is brought back to the permission
 * prompt rather than leaving it.
 */
package app.dashboard;

import android.app.Dialog;
import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;

import model.FileItem;

import java.util.ArrayList;

public final class DeniedClickListener implements View.OnClickListener {

    public final Dialog alertDialog;

    public final DashboardFragment fragment;

    public DeniedClickListener(final Dialog dialog, final DashboardFragment dashboardFragment) {
        this.alertDialog = dialog;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(final View it) {
        ArrayList<FileItem> list = DashboardFragment.fileList;
        alertDialog.dismiss();
        fragment.showPermissionDialog();
    }
}
