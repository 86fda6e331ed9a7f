/*
 * Turns a Kotlin one-argument function into a LiveData Observer that forwards each new value to
 * it. Five modes are tagged for AllFilesFragment, DocFragment, PptFragment, XlsFilesFragment and
 * DashboardFragment callers. Every branch performs the same null check and invocation, so the mode
 * changes no behaviour, and every value above 3 takes the last branch.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;

import java.util.ArrayList;

import model.FileItem;

public final class SwitchObserver implements Observer {
    public final Function1 callback;
    public final int mode; // 0 for Documents, 1 for Word, 2 for Dialog, 3 for Excel, 4 for Dashboard

    /**
     * No check runs here, so a null callback is accepted and only fails once a value arrives.
     */
    public SwitchObserver(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object any) {
        switch (mode) {
            case 0:
                Function1 documentsCallback = this.callback;
                int initialIndex = AllFilesFragment.INITIAL_INDEX;
                // Each branch throws NullPointerException for a null callback before invoking it,
                // so a null function fails on the first change rather than at construction.
                Intrinsics.checkNotNullParameter(documentsCallback, "$tmp0");
                documentsCallback.invoke(any);
                break;
            case 1:
                Function1 wordCallback = this.callback;
                int defaultFlag = DocFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(wordCallback, "$tmp0");
                wordCallback.invoke(any);
                break;
            case 2:
                Function1 dialogCallback = this.callback;
                int basePosition = PptFragment.BASE_POSITION;
                Intrinsics.checkNotNullParameter(dialogCallback, "$tmp0");
                dialogCallback.invoke(any);
                break;
            case 3:
                Function1 excelCallback = this.callback;
                int instanceKey = XlsFilesFragment.INSTANCE_KEY_UNUSED;
                Intrinsics.checkNotNullParameter(excelCallback, "$tmp0");
                excelCallback.invoke(any);
                break;
            default:
                Function1 dashboardCallback = this.callback;
                ArrayList<FileItem> pdfList = DashboardFragment.pdfFiles;
                Intrinsics.checkNotNullParameter(dashboardCallback, "$tmp0");
                dashboardCallback.invoke(any);
                break;
        }
    }
}
