/*
 * Applies a sort choice to the shared spreadsheet list and refreshes the fragment's adapter.
 * invoke maps the argument's string form to a comparator, sorts DashboardFragment.xlsFiles in
 * place, and passes the same list to xlsFileAdapter.replaceItems. The list is static, so any other
 * reader of xlsFiles sees the new order. Unknown keys change nothing.
 */
package app.ui.listeners;

import app.billing.banner.CaseInsensitiveOrIntComparator;
import app.billing.banner.DateComparator;
import app.billing.banner.KeyedComparator;
import app.billing.banner.NameComparator;
import app.billing.banner.ReverseKeyedComparator;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import app.filelist.PremiumFileAdapter;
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
 * A one-argument Kotlin function, so it can be passed as a callback that receives the chosen sort
 * key.
 */
public final class XlsSortListener extends Lambda implements Function1 {
    /**
     * Used only to reach xlsFileAdapter, which has to be initialised before a recognised key is
     * passed.
     */
    public final XlsFilesFragment fragment;

    public XlsSortListener(XlsFilesFragment excelFragment) {
        // Arity 1 matches the single argument invoke takes.
        super(1);
        this.fragment = excelFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument throws NullPointerException; any other object is matched by its string
        // form.
        String sortType = obj.toString();
        // Keys are compared exactly. For example, "largest" sorts the list, while "Largest" or
        // "largest " falls to default.
        switch (sortType) {
            case "z to a":
                ArrayList<FileItem> list3 = DashboardFragment.xlsFiles;
                Intrinsics.checkNotNullParameter(list3, "list");
                // Sorting comes before the adapter check. If xlsFileAdapter is uninitialised,
                // xlsFiles is already reordered when UninitializedPropertyAccessException is
                // thrown.
                Collections.sort(list3, new NameComparator());
                PremiumFileAdapter fileAdapter = fragment.xlsFileAdapter;
                if (fileAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("xlsFileAdapter");
                    throw null;
                }
                ArrayList<FileItem> fileList3 = DashboardFragment.xlsFiles;
                // The adapter gets the sorted list itself rather than a copy made here.
                fileAdapter.replaceItems(fileList3);
                return Unit.INSTANCE;

            case "newest":
                ArrayList<FileItem> list6 = DashboardFragment.xlsFiles;
                Intrinsics.checkNotNullParameter(list6, "list");
                CollectionsKt.sortWith(list6, new DateComparator());
                PremiumFileAdapter fileAdapter1 = fragment.xlsFileAdapter;
                if (fileAdapter1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("xlsFileAdapter");
                    throw null;
                }
                ArrayList<FileItem> fileList2 = DashboardFragment.xlsFiles;
                fileAdapter1.replaceItems(fileList2);
                return Unit.INSTANCE;

            case "largest":
                ArrayList<FileItem> list2 = DashboardFragment.xlsFiles;
                Intrinsics.checkNotNullParameter(list2, "list");
                // The largest and smallest branches both pass 0, differing only in comparator
                // class.
                CollectionsKt.sortWith(list2, new KeyedComparator(0));
                PremiumFileAdapter fileAdapter2 = fragment.xlsFileAdapter;
                if (fileAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("xlsFileAdapter");
                    throw null;
                }
                ArrayList<FileItem> fileList1 = DashboardFragment.xlsFiles;
                fileAdapter2.replaceItems(fileList1);
                return Unit.INSTANCE;

            case "oldest":
                ArrayList<FileItem> sortedList = DashboardFragment.xlsFiles;
                Intrinsics.checkNotNullParameter(sortedList, "list");
                // OldestComparator is built with 1, unlike the keyed comparators, which take 0.
                CollectionsKt.sortWith(sortedList, new OldestComparator(1));
                PremiumFileAdapter adapter = fragment.xlsFileAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("xlsFileAdapter");
                    throw null;
                }
                ArrayList<FileItem> fileList = DashboardFragment.xlsFiles;
                adapter.replaceItems(fileList);
                return Unit.INSTANCE;

            case "a to z":
                ArrayList<FileItem> list1 = DashboardFragment.xlsFiles;
                Intrinsics.checkNotNullParameter(list1, "list");
                // Ascending and descending name order use two separate comparator classes, so they
                // do not share changes.
                Collections.sort(list1, new CaseInsensitiveOrIntComparator(0));
                PremiumFileAdapter fileAdapter3 = fragment.xlsFileAdapter;
                if (fileAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("xlsFileAdapter");
                    throw null;
                }
                ArrayList<FileItem> fileList4 = DashboardFragment.xlsFiles;
                fileAdapter3.replaceItems(fileList4);
                return Unit.INSTANCE;

            case "smallest":
                ArrayList<FileItem> list5 = DashboardFragment.xlsFiles;
                Intrinsics.checkNotNullParameter(list5, "list");
                CollectionsKt.sortWith(list5, new ReverseKeyedComparator(0));
                PremiumFileAdapter fileAdapter4 = fragment.xlsFileAdapter;
                if (fileAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("xlsFileAdapter");
                    throw null;
                }
                ArrayList<FileItem> fileList5 = DashboardFragment.xlsFiles;
                fileAdapter4.replaceItems(fileList5);

                return Unit.INSTANCE;

            // Any other key returns Unit without sorting or calling the adapter.
            default:
                return Unit.INSTANCE;
        }
    }

}
