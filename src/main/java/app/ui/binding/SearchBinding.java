/*
 * inflate inflates fragment_search and hands it to bind. bind casts the root and finds the back
 * button, query field, result list and placeholder by id. bind can also wrap a view inflated
 * elsewhere, as long as its root is a LinearLayout holding those ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

/**
 * Binding for fragment_search: the back button, the query field, the result list and the
 * placeholder shown when nothing matches.
 */
public final class SearchBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final SearchView searchView;
    public final RecyclerView resultsView;
    public final TextView placeholderView;

    private SearchBinding(LinearLayout root, ImageView backButton, SearchView searchView,
                          RecyclerView resultsView, TextView placeholderView) {
        this.root = root;
        this.backButton = backButton;
        this.searchView = searchView;
        this.resultsView = resultsView;
        this.placeholderView = placeholderView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true, inflater.inflate returns the parent, not the inflated root, so bind
        // then casts and searches the parent.
        return bind(inflater.inflate(R.layout.fragment_search, parent, attach));
    }

    public static SearchBinding bind(View view) {
        // A root that is not a LinearLayout throws ClassCastException here. A missing id only
        // leaves a null field, which fails later when it is used.
        return new SearchBinding((LinearLayout) view, view.findViewById(R.id.searchBack),
                view.findViewById(R.id.searchView), view.findViewById(R.id.searchResults),
                view.findViewById(R.id.searchPlaceholder));
    }
}
