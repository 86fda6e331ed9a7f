/*
 * Click listener for a files fragment. Type 0 applies the "newestBtnMainAct" sort choice and then
 * clears the shared premiumClickAllowed flag; every other type calls handleBackPress.
 */
package app.ui.listeners;

import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BaseAllFilesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FilesClickListener implements android.view.View.OnClickListener {

	public final int type;
	public final BaseAllFilesFragment fragment;

	public FilesClickListener(BaseAllFilesFragment baseAllFilesFragment, int type) {
		this.type = type;
		this.fragment = baseAllFilesFragment;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				{
					BaseAllFilesFragment owner = this.fragment;
					boolean premiumClickAllowed = BaseAllFilesFragment.premiumClickAllowed;
					Intrinsics.checkNotNullParameter(owner, "this$0");
					owner.applySortChoice("newestBtnMainAct");
					// The flag is static, so clearing it after the sort applies to every
					// BaseAllFilesFragment instance.
					BaseAllFilesFragment.premiumClickAllowed = false;
					return;
				}
			default:
				{
					BaseAllFilesFragment owner = this.fragment;
					boolean premiumClickAllowed = BaseAllFilesFragment.premiumClickAllowed;
					Intrinsics.checkNotNullParameter(owner, "this$0");
					owner.handleBackPress();
					return;
				}
		}
	}
}
