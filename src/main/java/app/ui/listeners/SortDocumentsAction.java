/*
 * Sorts the shared static list DashboardFragment.pdfFiles in place according to a key string, then
 * passes the same list to PdfListFragment's adapter if one exists. Each of the six keys picks one
 * comparator. The order persists for every reader of pdfFiles, and an unknown key leaves it
 * unchanged.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.billing.banner.CaseInsensitiveOrIntComparator;
import app.billing.banner.DateComparator;
import app.billing.banner.KeyedComparator;
import app.billing.banner.NameComparator;
import app.billing.banner.ReverseKeyedComparator;
import app.filelist.DocAdapter;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import model.FileItem;
import sorting.OldestComparator;

/** Sorts the dashboard's PDF list by the chosen order and refreshes the adapter. */
public final class SortDocumentsAction extends Lambda implements Function1 {
    public final PdfListFragment owner;

    public SortDocumentsAction(PdfListFragment pdfListFragment) {
        super(1);
        this.owner = pdfListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Comparator comparator;
        // A null argument throws NullPointerException; a key with no matching case does nothing
        // and still returns Unit.
        switch (((String) obj).toString()) {
            case "smallest":
                // The sort works on the shared list itself, so the new order outlives this call.
                ArrayList<FileItem> arrayList = DashboardFragment.pdfFiles;
                Intrinsics.checkNotNullParameter(arrayList, "list");
                comparator = new ReverseKeyedComparator(0);
                // The sort is stable, so files the comparator ranks equal keep the order of the
                // previous sort.
                CollectionsKt.sortWith(arrayList, comparator);
                // Unlike the PPT version, a missing adapter is skipped silently: the list is still
                // sorted, but nothing is redrawn until the adapter next receives the list.
                DocAdapter docAdapter = this.owner.adapter;
                if (docAdapter != null) {
                    docAdapter.updateItems(DashboardFragment.pdfFiles);
                    break;
                }
                break;
            case "oldest":
                ArrayList<FileItem> arrayList2 = DashboardFragment.pdfFiles;
                Intrinsics.checkNotNullParameter(arrayList2, "list");
                comparator = new OldestComparator(1);
                CollectionsKt.sortWith(arrayList2, comparator);
                DocAdapter docAdapter2 = this.owner.adapter;
                if (docAdapter2 != null) {
                    docAdapter2.updateItems(DashboardFragment.pdfFiles);
                    break;
                }
                break;
            case "newest":
                ArrayList<FileItem> arrayList3 = DashboardFragment.pdfFiles;
                Intrinsics.checkNotNullParameter(arrayList3, "list");
                comparator = new DateComparator();
                CollectionsKt.sortWith(arrayList3, comparator);
                DocAdapter docAdapter22 = this.owner.adapter;
                if (docAdapter22 != null) {
                    docAdapter22.updateItems(DashboardFragment.pdfFiles);
                    break;
                }
                break;
            case "largest":
                ArrayList<FileItem> arrayList4 = DashboardFragment.pdfFiles;
                Intrinsics.checkNotNullParameter(arrayList4, "list");
                comparator = new KeyedComparator(0);
                CollectionsKt.sortWith(arrayList4, comparator);
                DocAdapter docAdapter222 = this.owner.adapter;
                if (docAdapter222 != null) {
                    docAdapter222.updateItems(DashboardFragment.pdfFiles);
                    break;
                }
                break;
            case "a to z":
                ArrayList<FileItem> arrayList5 = DashboardFragment.pdfFiles;
                Intrinsics.checkNotNullParameter(arrayList5, "list");
                comparator = new CaseInsensitiveOrIntComparator(0);
                // The name orders call Collections.sort directly, which is also in place and
                // stable.
                Collections.sort(arrayList5, comparator);
                DocAdapter docAdapter3 = this.owner.adapter;
                if (docAdapter3 != null) {
                    docAdapter3.updateItems(DashboardFragment.pdfFiles);
                    break;
                }
                break;
            case "z to a":
                ArrayList<FileItem> arrayList6 = DashboardFragment.pdfFiles;
                Intrinsics.checkNotNullParameter(arrayList6, "list");
                comparator = new NameComparator();
                Collections.sort(arrayList6, comparator);
                DocAdapter docAdapter32 = this.owner.adapter;
                if (docAdapter32 != null) {
                    docAdapter32.updateItems(DashboardFragment.pdfFiles);
                    break;
                }
                break;
        }
        // Function1 needs a return value, and Unit stands for none.
        return Unit.INSTANCE;
    }
}
