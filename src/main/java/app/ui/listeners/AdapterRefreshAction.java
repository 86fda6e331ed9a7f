/*
 * Acts as a one-argument Kotlin function that takes a Boolean and, on true, asks the owning
 * fragment's list adapter to redraw every row; on false it does nothing.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

/** Refreshes the file list when the observed flag becomes true. */
public final class AdapterRefreshAction extends Lambda implements Function1 {
    public final AllFilesFragment owner;

    public AdapterRefreshAction(AllFilesFragment documentsFragment) {
        super(1);
        this.owner = documentsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value throws here rather than being treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            RecyclerView.Adapter adapter = this.owner.allFileAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                // Reached when the adapter was never assigned, so a true signal before setup
                // throws instead of being ignored.
                Intrinsics.throwUninitializedPropertyAccessException("allFileAdapter");
                throw null;
            }
        }
        // Function1 must return a value, and Unit stands for none.
        return Unit.INSTANCE;
    }
}
