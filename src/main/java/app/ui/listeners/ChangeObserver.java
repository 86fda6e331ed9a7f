/*
 * Observer for LiveData that passes each new value to the wrapped Function1. Type 0 and every
 * other type behave the same; they differ only in which fragment's static field they read first.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import function.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver implements Observer {

	public final int type;
	public final Function1 callback;

	public ChangeObserver(int type, Function1 callback) {
		this.type = type;
		this.callback = callback;
	}

	@Override
	public final void onChanged(Object it) {
		switch (type) {
			case 0:
				{
					Function1 function1 = this.callback;
					int instanceKey = XlsFilesFragment.INSTANCE_KEY_UNUSED;
					// A null callback fails here when a value arrives, not when the observer is
					// constructed.
					Intrinsics.checkNotNullParameter(function1, "$tmp0");
					function1.invoke(it);
					return;
				}
			default:
				{
					Function1 function1 = this.callback;
					int instanceKey = TxtFilesFragment.INSTANCE_KEY_UNUSED;
					Intrinsics.checkNotNullParameter(function1, "$tmp0");
					function1.invoke(it);
					return;
				}
		}
	}
}
