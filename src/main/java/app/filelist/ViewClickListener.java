/*
 * Dispatches a click to a DocAdapter, a FileAdapter, a dots indicator or a TxtFilesFragment,
 * chosen by type, with the position fixed at construction. The adapter branches pass the displayed
 * item at that position to a file or menu callback. The indicator branch moves its pager to the
 * dot's page. The fragment branch sets selectedPosition and runs "deleteConfirmBtn".
 */
package app.filelist;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.TxtFilesFragment;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    // Selects what the target is and so which branch onClick runs.
    public final int type;
    public final Object target;
    public final int position;

    /**
     * Both constructors store the same three fields and differ only in argument order and the
     * declared type of target.
     */
    public ViewClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    public ViewClickListener(int position, RecyclerView.Adapter adapter, int type) {
        this.type = type;
        this.position = position;
        this.target = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        int position = this.position;
        switch (type) {
            case 0:
                DocAdapter docAdapter = (DocAdapter) obj;
                Intrinsics.checkNotNullParameter(docAdapter, "this$0");
                Log.i("00000000000", "itemView: " + position + " ");
                docAdapter.fileClickListener.onFileClick(position, (FileItem) docAdapter.displayedItems.get(position));
                return;
            case 1:
                FileAdapter fileAdapter = (FileAdapter) obj;
                Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
                Log.i("00000000000", "pptMenuBtn: " + position + " ");
                // ready lets one menu callback through and is cleared at once; the coroutine below
                // is launched on every click.
                if (fileAdapter.ready) {
                    fileAdapter.getMenuFileClickInterface().onMenuClick(position, (FileItem) fileAdapter.displayedItems.get(position));
                    fileAdapter.ready = false;
                }
                new TextBindCoroutine(fileAdapter).launchIn(fileAdapter.getScope());
                return;
            case 2:
                BaseDotsIndicator dotsIndicator = (DotsIndicator) obj;
                Intrinsics.checkNotNullParameter(dotsIndicator, "this$0");
                // Taps are ignored unless the indicator allows clicking dots.
                if (dotsIndicator.getDotsClickable()) {
                    BaseDotsIndicator.Pager pager = dotsIndicator.getPager();
                    // A missing pager counts as 0 pages, so no position passes; with 3 pages,
                    // positions 0 to 2 switch the page and 3 or more are ignored.
                    if (position < (pager != null ? pager.getCount() : 0)) {
                        BaseDotsIndicator.Pager pager2 = dotsIndicator.getPager();
                        // getPager is read again here and must still be non-null, else this
                        // throws.
                        Intrinsics.checkNotNull(pager2);
                        pager2.setCurrentItem(position, true);
                        return;
                    }
                    return;
                }
                return;
            default:
                int zeroIndex = TxtFilesFragment.ZERO_INDEX;
                TxtFilesFragment txtFilesFragment = (TxtFilesFragment) obj;
                Intrinsics.checkNotNullParameter(txtFilesFragment, "this$0");
                // Set before handleAction so the fragment holds this row when the action runs.
                txtFilesFragment.selectedPosition = position;
                txtFilesFragment.handleAction("deleteConfirmBtn");
                return;
        }
    }
}
