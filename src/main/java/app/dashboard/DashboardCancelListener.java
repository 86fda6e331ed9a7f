/*
 * Responds to a dialog's cancel event by calling cancel on that same dialog, after reading the
 * dashboard fragment's shared static file list.
 */
package app.dashboard;

import android.content.DialogInterface;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;

import model.FileItem;

import java.util.ArrayList;

public final class DashboardCancelListener implements DialogInterface.OnCancelListener {
    public DashboardCancelListener() {
    }

    @Override
    public final void onCancel(final DialogInterface it) {
        ArrayList<FileItem> list = DashboardFragment.fileList;
        it.cancel();
    }
}
