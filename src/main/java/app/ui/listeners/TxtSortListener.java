/*
 * Applies a sort choice to the shared text-file list and refreshes the text adapter with it. The
 * argument's string form picks a comparator, DashboardFragment.txtFiles is sorted in place, and
 * the same list is passed to the fragment's txtAdapter through replaceItems. Since txtFiles is
 * static, the new order is visible to everything else that reads it. An unrecognised key leaves
 * everything as it was.
 */
package app.ui.listeners;

import app.billing.banner.CaseInsensitiveOrIntComparator;
import app.billing.banner.DateComparator;
import app.billing.banner.KeyedComparator;
import app.billing.banner.NameComparator;
import app.billing.banner.ReverseKeyedComparator;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import app.filelist.FileAdapter;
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
 * A one-argument Kotlin function, so it can be handed to code that expects a callback taking the
 * chosen sort key.
 */
public final class TxtSortListener extends Lambda implements Function1 {
    /**
     * Read only for txtAdapter, which must be initialised before a recognised key is passed.
     */
    public final TxtFilesFragment fragment;

    public TxtSortListener(TxtFilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Shared by the smallest and newest branches, each of which assigns it before use.
        ArrayList<FileItem> arrayList;
        // A null argument throws NullPointerException here; any other object is matched by its
        // string form.
        String sortType = obj.toString();
        // Matching is exact and case-sensitive: "z to a" sorts, while "Z to A" reaches default.
        switch (sortType) {

            case "oldest":
                ArrayList<FileItem> list4 = DashboardFragment.txtFiles;
                Intrinsics.checkNotNullParameter(list4, "list");
                // The list is reordered before txtAdapter is checked, so an uninitialised adapter
                // still leaves txtFiles sorted when the exception is thrown.
                CollectionsKt.sortWith(list4, new OldestComparator(1));
                FileAdapter fileAdapter5 = fragment.txtAdapter;
                if (fileAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtAdapter");
                    throw null;
                }
                ArrayList<FileItem> list5 = DashboardFragment.txtFiles;
                fileAdapter5.replaceItems(list5);
                return Unit.INSTANCE;

            case "largest":
                ArrayList<FileItem> list6 = DashboardFragment.txtFiles;
                Intrinsics.checkNotNullParameter(list6, "list");
                // KeyedComparator(0) here and ReverseKeyedComparator(0) in the smallest branch
                // share the same argument and differ only in class.
                CollectionsKt.sortWith(list6, new KeyedComparator(0));
                FileAdapter fileAdapter6 = fragment.txtAdapter;
                if (fileAdapter6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtAdapter");
                    throw null;
                }
                ArrayList<FileItem> list7 = DashboardFragment.txtFiles;
                fileAdapter6.replaceItems(list7);

                return Unit.INSTANCE;

            case "z to a":
                ArrayList<FileItem> list8 = DashboardFragment.txtFiles;
                Intrinsics.checkNotNullParameter(list8, "list");
                // The two name orders are separate comparator classes, so each must be edited on
                // its own.
                Collections.sort(list8, new NameComparator());
                FileAdapter fileAdapter7 = fragment.txtAdapter;
                if (fileAdapter7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtAdapter");
                    throw null;
                }
                ArrayList<FileItem> list9 = DashboardFragment.txtFiles;
                fileAdapter7.replaceItems(list9);

                return Unit.INSTANCE;

            case "a to z":
                ArrayList<FileItem> list10 = DashboardFragment.txtFiles;
                Intrinsics.checkNotNullParameter(list10, "list");
                Collections.sort(list10, new CaseInsensitiveOrIntComparator(0));
                FileAdapter fileAdapter8 = fragment.txtAdapter;
                if (fileAdapter8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtAdapter");
                    throw null;
                }
                ArrayList<FileItem> list11 = DashboardFragment.txtFiles;
                fileAdapter8.replaceItems(list11);

                return Unit.INSTANCE;

            case "smallest":
                arrayList = DashboardFragment.txtFiles;

                Intrinsics.checkNotNullParameter(arrayList, "list");
                CollectionsKt.sortWith(arrayList, new ReverseKeyedComparator(0));

                // Read through this.fragment, the same field the other branches use.
                FileAdapter adapter = this.fragment.txtAdapter;
                if (adapter != null) {
                    ArrayList<FileItem> listToReplace = DashboardFragment.txtFiles;
                    adapter.replaceItems(listToReplace);

                    return Unit.INSTANCE;
                }

                Intrinsics.throwUninitializedPropertyAccessException("txtAdapter");
                throw null;

            case "newest":
                arrayList = DashboardFragment.txtFiles;


                Intrinsics.checkNotNullParameter(arrayList, "list");
                // DateComparator takes no argument, unlike the other comparators in this switch.
                CollectionsKt.sortWith(arrayList, new DateComparator());

                FileAdapter adapter2 = this.fragment.txtAdapter;
                if (adapter2 != null) {
                    ArrayList<FileItem> listToReplace2 = DashboardFragment.txtFiles;
                    adapter2.replaceItems(listToReplace2);
                    return Unit.INSTANCE;
                }

                Intrinsics.throwUninitializedPropertyAccessException("txtAdapter");
                throw null;

            // Unknown keys return Unit with no sort and no adapter call.
            default:
                return Unit.INSTANCE;
        }
    }
}
