/*
 * Dispatches a click to a PlainFileAdapter, a PptAdapter or a SearchFragment, chosen by type and
 * passed in as target, with the position fixed at construction. Type 0 hands the item at that
 * position to the adapter's file callback. Type 1 passes the item to the menu callback once while
 * the ready flag is set. Any other type selects the row in the fragment and runs its "shareCard"
 * action, gated by clickEnabled. Both gated branches launch a coroutine object on the owner's
 * scope on every click.
 */
package app.filelist;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.SearchFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BottomImageType2LaunchCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;

import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {
    // Selects what the target is and so which branch onClick runs.
    public final int type;
    public final int position;
    /**
     * Cast in onClick to the class that matches type; a mismatch throws ClassCastException on
     * click.
     */
    public final Object target;

    public CardClickListener(int position, RecyclerView.Adapter adapter, int type) {
        this.type = type;
        this.position = position;
        this.target = adapter;
    }

    /**
     * Sets type 2, which has no case label and so reaches the default SearchFragment branch; any
     * type other than 0 or 1 would do the same.
     */
    public CardClickListener(SearchFragment searchFragment, int position) {
        this.type = 2;
        this.target = searchFragment;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        Object obj = this.target;
        switch (type) {
            case 0:
                PlainFileAdapter plainFileAdapter = (PlainFileAdapter) obj;
                Intrinsics.checkNotNullParameter(plainFileAdapter, "this$0");
                Log.i("00000000000", "itemView: " + position + " ");
                PlainFileAdapter.PlainFileClickListener plainFileClickListener = plainFileAdapter.fileClickListener;
                Object obj2 = plainFileAdapter.displayedItems.get(position);
                // Throws NullPointerException if the list holds null at this index, before the
                // callback is reached.
                Intrinsics.checkNotNullExpressionValue(obj2, "list[position]");
                plainFileClickListener.onFileClick(position, (FileItem) obj2);
                return;
            case 1:
                int pptViewType = PptAdapter.PptViewHolder.defaultViewType;
                PptAdapter pptAdapter = (PptAdapter) obj;
                Log.i("00000000000", "pptMenuBtn: " + position + " ");
                // ready lets one menu callback through and is cleared right after, so repeat taps
                // are dropped until it is true again.
                if (pptAdapter.ready) {
                    pptAdapter.menuClickListener.onMenuClick(position, (FileItem) pptAdapter.displayedItems.get(position));
                    pptAdapter.ready = false;
                }
                new PptBindContinuation(pptAdapter).launchIn(pptAdapter.scope);
                return;
            default:
                int searchState = SearchFragment.DEFAULT_STATE;
                SearchFragment searchFragment = (SearchFragment) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (searchFragment.clickEnabled) {
                    searchFragment.selectedPosition = position;
                    searchFragment.handleAction("shareCard");
                    searchFragment.clickEnabled = false;
                }
                new BottomImageType2LaunchCoroutine(searchFragment).launchIn(LifecycleOwnerKt.getLifecycleScope(searchFragment));
                return;
        }
    }
}
