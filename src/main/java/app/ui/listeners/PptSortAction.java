/*
 * Sorts the shared static list DashboardFragment.pptFiles in place according to a key string and
 * then passes the same list to PptFragment's adapter. Each of the six keys picks one comparator.
 * Because the list is static, the new order is also seen by any other code that reads pptFiles.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import model.FileItem;
import app.billing.banner.CaseInsensitiveOrIntComparator;
import app.billing.banner.DateComparator;
import app.billing.banner.KeyedComparator;
import app.billing.banner.NameComparator;
import app.billing.banner.ReverseKeyedComparator;
import app.filelist.PptAdapter;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import sorting.OldestComparator;

/** Sorts the dashboard's PPT list by the chosen order and refreshes the adapter. */
public final class PptSortAction extends Lambda implements Function1 {
    public final PptFragment owner;

    public PptSortAction(PptFragment pptFragment) {
        super(1);
        this.owner = pptFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Comparator comparator;
        // A null argument throws NullPointerException on the cast's toString, and a key that
        // matches no case leaves the list and adapter untouched.
        switch (((String) obj).toString()) {
            case "smallest":
                // This is the shared list itself, not a copy, so sorting changes it for every
                // reader.
                ArrayList<FileItem> arrayList = DashboardFragment.pptFiles;
                Intrinsics.checkNotNullParameter(arrayList, "list");
                comparator = new ReverseKeyedComparator(0);
                // sortWith and Collections.sort both sort in place and stably, so two files the
                // comparator ranks equal keep the order left by the previous sort.
                CollectionsKt.sortWith(arrayList, comparator);
                // The adapter is read only after sorting. If it was never assigned, the list stays
                // sorted but the call throws.
                PptAdapter pptAdapter = this.owner.pptAdapter;
                if (pptAdapter != null) {
                    pptAdapter.updateItems(DashboardFragment.pptFiles);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pptAdapter");
                    throw null;
                }
            case "oldest":
                ArrayList<FileItem> arrayList2 = DashboardFragment.pptFiles;
                Intrinsics.checkNotNullParameter(arrayList2, "list");
                comparator = new OldestComparator(1);
                CollectionsKt.sortWith(arrayList2, comparator);
                PptAdapter pptAdapter2 = this.owner.pptAdapter;
                if (pptAdapter2 != null) {
                    pptAdapter2.updateItems(DashboardFragment.pptFiles);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pptAdapter");
                    throw null;
                }
            case "newest":
                ArrayList<FileItem> arrayList3 = DashboardFragment.pptFiles;
                Intrinsics.checkNotNullParameter(arrayList3, "list");
                comparator = new DateComparator();
                CollectionsKt.sortWith(arrayList3, comparator);
                PptAdapter pptAdapter22 = this.owner.pptAdapter;
                if (pptAdapter22 != null) {
                    pptAdapter22.updateItems(DashboardFragment.pptFiles);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pptAdapter");
                    throw null;
                }
            case "largest":
                ArrayList<FileItem> arrayList4 = DashboardFragment.pptFiles;
                Intrinsics.checkNotNullParameter(arrayList4, "list");
                comparator = new KeyedComparator(0);
                CollectionsKt.sortWith(arrayList4, comparator);
                PptAdapter pptAdapter222 = this.owner.pptAdapter;
                if (pptAdapter222 != null) {
                    pptAdapter222.updateItems(DashboardFragment.pptFiles);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pptAdapter");
                    throw null;
                }
            case "a to z":
                ArrayList<FileItem> arrayList5 = DashboardFragment.pptFiles;
                Intrinsics.checkNotNullParameter(arrayList5, "list");
                comparator = new CaseInsensitiveOrIntComparator(0);
                // The two name orders use Collections.sort directly; the effect on the list
                // matches sortWith.
                Collections.sort(arrayList5, comparator);
                PptAdapter pptAdapter3 = this.owner.pptAdapter;
                if (pptAdapter3 != null) {
                    pptAdapter3.updateItems(DashboardFragment.pptFiles);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pptAdapter");
                    throw null;
                }
            case "z to a":
                ArrayList<FileItem> arrayList6 = DashboardFragment.pptFiles;
                Intrinsics.checkNotNullParameter(arrayList6, "list");
                comparator = new NameComparator();
                Collections.sort(arrayList6, comparator);
                PptAdapter pptAdapter32 = this.owner.pptAdapter;
                if (pptAdapter32 != null) {
                    pptAdapter32.updateItems(DashboardFragment.pptFiles);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pptAdapter");
                    throw null;
                }
        }
        // Function1 needs a return value, and Unit stands for none.
        return Unit.INSTANCE;
    }
}
