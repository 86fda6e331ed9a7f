/*
 * LiveData observer that passes each new value to the wrapped Function1. Types 0, 1 and every
 * other value behave the same, differing only in which fragment's static field they read before
 * the call.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import function.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {

	public final int type;
	public final Function1 callback;

	public LiveDataObserver(int type, Function1 callback) {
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
					// A null callback throws at delivery time, and the value is not passed on.
					Intrinsics.checkNotNullParameter(function1, "$tmp0");
					function1.invoke(it);
					return;
				}
			case 1:
				{
					Function1 function1 = this.callback;
					int instanceKey = TxtFilesFragment.INSTANCE_KEY_UNUSED;
					Intrinsics.checkNotNullParameter(function1, "$tmp0");
					function1.invoke(it);
					return;
				}
			default:
				{
					Function1 function1 = this.callback;
					int instanceKey = AllFilesFragment.INSTANCE_KEY_UNUSED;
					Intrinsics.checkNotNullParameter(function1, "$tmp0");
					function1.invoke(it);
					return;
				}
		}
	}
}
