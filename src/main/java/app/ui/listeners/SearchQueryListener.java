/*
 * Filters SearchFragment's full file list by a case-insensitive substring match on each name every
 * time the query text changes. Matches replace the adapter's filtered items and refresh it. The
 * query then decides whether the results view or the placeholder is shown. Submitting a query does
 * nothing extra, and both methods let SearchView keep its default behaviour.
 */
package app.ui.listeners;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.widget.SearchView;
import app.filelist.FileListAdapter;
import app.ui.binding.SearchBinding;
import model.FileItem;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.SearchFragment;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Implements both the platform and the AndroidX SearchView listener interfaces, so either
 * SearchView can use it.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final SearchFragment fragment;

    public SearchQueryListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        SearchFragment searchFragment = this.fragment;
        // A null query throws here.
        Intrinsics.checkNotNull(str);
        SearchBinding binding = null;
        int i = SearchFragment.DEFAULT_INDEX;
        // This only dereferences the fragment, so a null fragment fails at this point.
        searchFragment.getClass();
        // Collect the files whose name contains the query, ignoring case.
        ArrayList<FileItem> arrayList = new ArrayList<>();
        Iterator<FileItem> it = searchFragment.allFiles.iterator();
        while (it.hasNext()) {
            FileItem next = it.next();
            String lowerCase = next.name.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            // Name and query are both lowercased with the default locale, so case folding matches
            // on both sides.
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase2 = str.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
            // For example, the query "Rep" becomes "rep" and matches "report.pdf" and
            // "MyREPORT.docx". An empty query is contained in every name, so all files match.
            if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                arrayList.add(next);
            }
        }
        // With no matches, the results view becomes INVISIBLE and keeps its layout space, and the
        // placeholder shows. The adapter keeps its previous items.
        if (arrayList.isEmpty()) {
            SearchBinding searchBinding = searchFragment.binding;
            if (searchBinding != null) {
                searchBinding.resultsView.setVisibility(View.INVISIBLE);
                searchBinding.placeholderView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FileListAdapter fileListAdapter2 = searchFragment.adapter;
            if (fileListAdapter2 != null) {
                // The adapter gets the new list object and redraws it; allFiles itself is not
                // changed.
                fileListAdapter2.filteredItems = arrayList;
                fileListAdapter2.notifyDataSetChanged();
                // A query of exactly one space hides the results even though files matched.
                // Results become VISIBLE only when the query is not blank. The
                // placeholder is set to GONE in all three branches.
                if (!Intrinsics.areEqual(str, " ")) {
                    if (!StringsKt.isBlank(str)) {
                        SearchBinding searchBinding2 = searchFragment.binding;
                        if (searchBinding2 != null) {
                            searchBinding2.placeholderView.setVisibility(View.GONE);
                            binding = searchBinding2;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Example: "rep" with matches hides the placeholder and shows the results.
                        // The empty query matches everything but still ends INVISIBLE, because the
                        // empty string is blank.
                        binding.resultsView.setVisibility(View.VISIBLE);
                    } else {
                        SearchBinding searchBinding3 = searchFragment.binding;
                        if (searchBinding3 != null) {
                            searchBinding3.placeholderView.setVisibility(View.GONE);
                            binding = searchBinding3;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.resultsView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    SearchBinding searchBinding4 = searchFragment.binding;
                    if (searchBinding4 != null) {
                        searchBinding4.placeholderView.setVisibility(View.GONE);
                        binding = searchBinding4;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.resultsView.setVisibility(View.INVISIBLE);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        // Returning false lets SearchView carry on with its own default handling, such as showing
        // suggestions.
        return false;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        // Submit is left to SearchView's default handling; filtering happens only as the text
        // changes.
        return false;
    }
}
