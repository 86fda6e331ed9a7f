/*
 * Click listener for a delete-confirmation dialog. It keeps the fragment, a list position and the
 * dialog, and on click stores the position in the fragment, starts the fragment's "deleteCard"
 * action and dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 expects fragment to be an XlsFilesFragment and any other value a AllFilesFragment; a
 * mismatch throws ClassCastException on click.
 */
public final class DialogClickListener implements android.view.View.OnClickListener {

	public final int type;
	public final androidx.fragment.app.Fragment fragment;
	public final int position;
	public final Dialog dialog;

	public DialogClickListener(androidx.fragment.app.Fragment fragment, int position, Dialog dialog, int type) {
		this.type = type;
		this.fragment = fragment;
		this.position = position;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				{
					XlsFilesFragment owner = (XlsFilesFragment) this.fragment;
					int i = this.position;
					Dialog dialog = this.dialog;
					int instanceKey = XlsFilesFragment.INSTANCE_KEY_UNUSED;
					Intrinsics.checkNotNullParameter(owner, "this$0");
					Intrinsics.checkNotNullParameter(dialog, "$dialog");
					// The position is assigned before the action is called, so any read of
					// selectedPosition during the action sees this dialog's row.
					owner.selectedPosition = i;
					owner.handleAction("deleteCard");
					// Dismissal comes last, so an exception from the action leaves the dialog
					// showing.
					dialog.dismiss();
					return;
				}
			default:
				{
					AllFilesFragment owner = (AllFilesFragment) this.fragment;
					int i = this.position;
					Dialog dialog = this.dialog;
					int instanceKey = AllFilesFragment.INSTANCE_KEY_UNUSED;
					Intrinsics.checkNotNullParameter(owner, "this$0");
					Intrinsics.checkNotNullParameter(dialog, "$dialog");
					owner.selectedPosition = i;
					// This branch calls runAction where the type 0 branch calls handleAction, with
					// the same "deleteCard" string.
					owner.runAction("deleteCard");
					dialog.dismiss();
					return;
				}
		}
	}
}
