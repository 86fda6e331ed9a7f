/*
 * Dispatches a click to the object passed in as target, choosing the branch by type and always
 * using the position captured when the listener was built. Adapter branches hand the item at that
 * position to the adapter's own callback. Fragment branches set selectedPosition and then call
 * handleAction with an action name. The menu and rename branches let one callback through while
 * clickEnabled is true, clear it, and launch a coroutine object on the owner's scope on every
 * click.
 */
package app.filelist;

import android.util.Log;
import android.view.View;

import app.ui.listeners.XlsFilesFragment;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.SearchFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BottomImageType3LaunchCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;

import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 expects PlainFileAdapter (menu), 1 FileListAdapter (file click), 2 XlsFilesFragment
 * (delete confirm), and any other value SearchFragment (rename).
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects what the target is and so which branch onClick runs.
    public final int type;
    /**
     * Cast inside onClick to the class that matches type; a type and target that don't match throw
     * ClassCastException at click time.
     */
    public final Object target;
    /**
     * Fixed when the listener is created; onClick uses it as an index into the target's list at
     * click time.
     */
    public final int position;

    /**
     * Always builds a type 0 listener, so the target is the PlainFileAdapter given.
     */
    public ActionClickListener(int position, PlainFileAdapter plainFileAdapter) {
        this.type = 0;
        this.position = position;
        this.target = plainFileAdapter;
    }

    public ActionClickListener(int position, int type, Object target) {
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
                PlainFileAdapter plainFileAdapter = (PlainFileAdapter) obj;
                Log.i("00000000000", "pptMenuBtn: " + position + " ");
                if (plainFileAdapter.clickEnabled) {
                    // Fires only while clickEnabled is true, and clearing it right after means
                    // further taps are ignored until it is true again.
                    plainFileAdapter.menuClickListener.onMenuClick(position, (FileItem) plainFileAdapter.displayedItems.get(position));
                    plainFileAdapter.clickEnabled = false;
                }
                // Launched whether or not the callback above ran.
                new DocBindContinuation(plainFileAdapter).launchIn(plainFileAdapter.scope);
                return;
            case 1:
                FileListAdapter fileListAdapter2 = (FileListAdapter) obj;
                int fileViewType = FileListAdapter.FileViewHolder.viewType;
                // Throws NullPointerException naming "this$0" if the target is null.
                Intrinsics.checkNotNullParameter(fileListAdapter2, "this$0");
                fileListAdapter2.fileClickListener.onFileClick(position, (FileItem) fileListAdapter2.filteredItems.get(position));
                return;
            case 2:
                XlsFilesFragment xlsFilesFragment = (XlsFilesFragment) obj;
                int instanceKey = XlsFilesFragment.INSTANCE_KEY_UNUSED;
                Intrinsics.checkNotNullParameter(xlsFilesFragment, "this$0");
                // Set before handleAction so the fragment's selectedPosition already holds this
                // row when the action runs.
                xlsFilesFragment.selectedPosition = position;
                xlsFilesFragment.handleAction("deleteConfirmBtn");
                return;
            default:
                int searchState = SearchFragment.DEFAULT_STATE;
                SearchFragment searchFragment = (SearchFragment) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (searchFragment.clickEnabled) {
                    searchFragment.selectedPosition = position;
                    searchFragment.handleAction("renameCard");
                    searchFragment.clickEnabled = false;
                }
                new BottomImageType3LaunchCoroutine(searchFragment).launchIn(LifecycleOwnerKt.getLifecycleScope(searchFragment));
                return;
        }
    }
}
