/*
 * Applies a sort choice to the shared document list. invoke turns its argument into a key, sorts
 * DashboardFragment.docFiles in place with the comparator mapped to that key, then hands the same
 * list to the fragment's adapter so the screen shows the new order. Because the list is static,
 * every other reader of docFiles sees the reordering as well. TxtSortListener and XlsSortListener
 * follow the same pattern over their own lists and adapters.
 */
package app.ui.listeners;

import app.billing.banner.CaseInsensitiveOrIntComparator;
import app.billing.banner.DateComparator;
import app.billing.banner.KeyedComparator;
import app.billing.banner.NameComparator;
import app.billing.banner.ReverseKeyedComparator;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import app.filelist.PlainFileAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.FileItem;
import sorting.OldestComparator;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Extends Kotlin's Lambda and implements Function1 so it can be passed wherever a one-argument
 * Kotlin function is expected.
 */
public final class DocSortListener extends Lambda implements Function1 {
    /**
     * Used only for its docAdapter, which must be initialised before any recognised key arrives.
     */
    public final DocFragment fragment;

    public DocSortListener(DocFragment docFragment) {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
        this.fragment = docFragment;
    }

    @Override
    public Object invoke(Object value) {
        // toString lets any object carry the key; a null argument throws NullPointerException
        // here.
        String key = value.toString();
        // Keys match case-sensitively. For example, "newest" sorts the list, while "Newest" falls
        // to default and leaves both list and adapter untouched.
        switch (key) {
            case "largest":
                ArrayList<FileItem> list2 = DashboardFragment.docFiles;
                Intrinsics.checkNotNullParameter(list2, "list");
                // The sort runs before the adapter check. If docAdapter is uninitialised, the
                // shared list is already reordered when the exception is thrown.
                CollectionsKt.sortWith(list2, new KeyedComparator(0));
                PlainFileAdapter docAdapter1 = fragment.docAdapter;
                if (docAdapter1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("docAdapter");
                    throw null;
                }
                ArrayList<FileItem> fileList3 = DashboardFragment.docFiles;
                // The adapter receives the very list that was just sorted; no copy is made here.
                docAdapter1.replaceFiles(fileList3);
                return Unit.INSTANCE;

            case "newest":
                ArrayList<FileItem> list4 = DashboardFragment.docFiles;
                Intrinsics.checkNotNullParameter(list4, "list");
                CollectionsKt.sortWith(list4, new DateComparator());
                PlainFileAdapter docAdapter2 = fragment.docAdapter;
                if (docAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("docAdapter");
                    throw null;
                }
                ArrayList<FileItem> fileList2 = DashboardFragment.docFiles;
                docAdapter2.replaceFiles(fileList2);
                return Unit.INSTANCE;

            case "smallest":
                ArrayList<FileItem> list6 = DashboardFragment.docFiles;
                Intrinsics.checkNotNullParameter(list6, "list");
                // Uses the same argument 0 as the largest case, but with the reverse comparator
                // class.
                CollectionsKt.sortWith(list6, new ReverseKeyedComparator(0));

                PlainFileAdapter docAdapter3 = fragment.docAdapter;
                if (docAdapter3 != null) {
                    ArrayList<FileItem> fileList1 = DashboardFragment.docFiles;
                    docAdapter3.replaceFiles(fileList1);
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("docAdapter");
                    throw null;
                }

            case "oldest":
                ArrayList<FileItem> list3 = DashboardFragment.docFiles;
                Intrinsics.checkNotNullParameter(list3, "list");
                // OldestComparator is built with 1, where the keyed comparators are built with 0.
                CollectionsKt.sortWith(list3, new OldestComparator(1));

                PlainFileAdapter docAdapter4 = fragment.docAdapter;
                if (docAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("docAdapter");
                    throw null;
                }
                ArrayList<FileItem> fileList4 = DashboardFragment.docFiles;
                docAdapter4.replaceFiles(fileList4);
                return Unit.INSTANCE;

            case "z to a":
                ArrayList<FileItem> list7 = DashboardFragment.docFiles;
                Intrinsics.checkNotNullParameter(list7, "list");
                // The two name orders use two separate comparator classes rather than one
                // comparator reversed, so a change to one does not carry over to the other.
                Collections.sort(list7, new NameComparator());
                PlainFileAdapter docAdapter5 = fragment.docAdapter;
                if (docAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("docAdapter");
                    throw null;
                }
                ArrayList<FileItem> fileList5 = DashboardFragment.docFiles;
                docAdapter5.replaceFiles(fileList5);
                return Unit.INSTANCE;

            case "a to z":
                ArrayList<FileItem> list1 = DashboardFragment.docFiles;
                Intrinsics.checkNotNullParameter(list1, "list");
                // Collections.sort and CollectionsKt.sortWith both reorder the ArrayList in place,
                // so all branches mutate docFiles itself.
                Collections.sort(list1, new CaseInsensitiveOrIntComparator(0));
                PlainFileAdapter docAdapter = fragment.docAdapter;
                if (docAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("docAdapter");
                    throw null;
                }
                ArrayList<FileItem> fileList = DashboardFragment.docFiles;
                docAdapter.replaceFiles(fileList);


                return Unit.INSTANCE;

            // Unknown keys return Unit without sorting or touching the adapter.
            default:
                return Unit.INSTANCE;
        }
    }
}
