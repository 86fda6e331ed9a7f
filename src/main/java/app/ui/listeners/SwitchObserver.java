package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;

import java.util.ArrayList;

import model.FileItem;

/**
 * All five modes forward the changed value to callback in the same way. Mode 4, and any value
 * outside 0 to 3, goes to the dashboard branch. The per-mode static reads do not change what is
 * delivered.
 */
public final class SwitchObserver implements Observer {
    public final ch.l_2 callback;
    public final int mode; // 0 for Documents, 1 for Word, 2 for Dialog, 3 for Excel, 4 for Dashboard

    /**
     * mode and callback are fixed at construction, so one observer always uses the same branch.
     */
    public SwitchObserver(int mode, ch.l_2 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object any) {
        switch (mode) {
            case 0:
                ch.l_2 documentsCallback = this.callback;
                int initialIndex = AllFilesFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(documentsCallback, "$tmp0");
                documentsCallback.invoke(any);
                break;
            case 1:
                ch.l_2 wordCallback = this.callback;
                int defaultFlag = DocFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(wordCallback, "$tmp0");
                wordCallback.invoke(any);
                break;
            case 2:
                ch.l_2 dialogCallback = this.callback;
                int basePosition = PptFragment.BASE_POSITION;
                Intrinsics.checkNotNullParameter(dialogCallback, "$tmp0");
                dialogCallback.invoke(any);
                break;
            case 3:
                ch.l_2 excelCallback = this.callback;
                int instanceKey = XlsFilesFragment.INSTANCE_KEY_UNUSED;
                Intrinsics.checkNotNullParameter(excelCallback, "$tmp0");
                excelCallback.invoke(any);
                break;
            default:
                ch.l_2 dashboardCallback = this.callback;
                ArrayList<FileItem> pdfList = DashboardFragment.pdfFiles;
                Intrinsics.checkNotNullParameter(dashboardCallback, "$tmp0");
                dashboardCallback.invoke(any);
                break;
        }
    }
}
