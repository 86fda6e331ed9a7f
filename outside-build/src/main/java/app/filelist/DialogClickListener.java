package app.filelist;

import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.SearchFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.SearchFragment.BottomImageType4LaunchCoroutine;

import lh.i1_2;
import lh.n0_2;
import lh.p1_2;
import model.FileItem;
import util.Intrinsics;

/**
 * Type 0 expects LanguageListAdapter, 1 FileListAdapter2 (menu), and any other value
 * SearchFragment (delete).
 */
public final class DialogClickListener implements View.OnClickListener {
    // Selects what the target is and so which branch onClick runs.
    public final int type;
    public final Object target;
    public final int position;

    public DialogClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        int position = this.position;
        switch (type) {
            case 0:
                LanguageListAdapter languageListAdapter = (LanguageListAdapter) obj;
                Intrinsics.e(languageListAdapter, "this$0");
                // Reports the tapped row's position, the same call the selection icon makes.
                languageListAdapter.listener.onPageChanged(position);
                return;
            case 1:
                FileListAdapter2 fileListAdapter2 = (FileListAdapter2) obj;
                int fileViewType = FileListAdapter2.FileViewHolder.viewType;
                Intrinsics.e(fileListAdapter2, "this$0");
                // isFiltered acts as the one-shot gate, so the menu fires once until it is set
                // true again.
                if (fileListAdapter2.isFiltered) {
                    fileListAdapter2.menuClickListener.onMenuClick(position, (FileItem) fileListAdapter2.filteredItems.get(position));
                    fileListAdapter2.isFiltered = false;
                }
                // Inlined coroutine launch: builds the context, then creates and starts the coroutine.
                PptBindDelayCoroutine block = new PptBindDelayCoroutine(fileListAdapter2, null);
                ug.g_2 context = null;
                // The mask is 3: 3 & 1 = 1, so the context is always ug.g_2.a.
                if ((3 & 1) != 0) {
                    context = ug.g_2.a;
                }
                int start;
                // 3 & 2 = 2, so start is always 1, and the i1_2 branch below is never taken with
                // this mask.
                if ((3 & 2) != 0) {
                    start = 1;
                } else {
                    start = 0;
                }
                ug.f coroutineContext = lh.v_2.a(ug.g_2.a, context, true);
                rh.c_2 dispatcher = n0_2.a;
                // n0_2.a is added only when the context is not already it and holds no element
                // under that key.
                if (coroutineContext != dispatcher && coroutineContext.a(ug.e_2.a_2.a) == null) {
                    coroutineContext = coroutineContext.c(dispatcher);
                }
                lh.a_2<sg.f> coroutine;
                if (start == 2) {
                    coroutine = new i1_2(coroutineContext, block);
                } else {
                    coroutine = new p1_2(coroutineContext, true);
                }
                // The coroutine is started with start = 1 and the block built above.
                coroutine.h0(start, coroutine, block);
                return;
            default:
                int searchState = SearchFragment.DEFAULT_STATE;
                SearchFragment searchFragment = (SearchFragment) obj;
                Intrinsics.e(searchFragment, "this$0");
                if (searchFragment.clickEnabled) {
                    searchFragment.selectedPosition = position;
                    searchFragment.handleAction("deleteCard");
                    searchFragment.clickEnabled = false;
                }
                j7.a_2.j(a.a_2.Z(searchFragment), null, new BottomImageType4LaunchCoroutine(searchFragment, null), 3);
                return;
        }
    }
}
