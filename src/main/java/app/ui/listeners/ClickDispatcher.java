/*
 * One click listener shared by several screens. The type given at construction picks the branch
 * and fixes what class target must be, and a mismatch throws ClassCastException when the view is
 * clicked. Cases 0 to 3 call a fragment method, passing an action string where it takes one. Cases
 * 4, 5 and the default pass the target and the clicked view to a static method of the matching
 * class.
 */
package app.ui.listeners;

import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BaseAllFilesFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.language.LocalizeFragment;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements android.view.View.OnClickListener {

	public final int type;
	public final Object target;

	public ClickDispatcher(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				{
					BaseAllFilesFragment fragment = (BaseAllFilesFragment) this.target;
					boolean premiumClickAllowed = BaseAllFilesFragment.premiumClickAllowed;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// Passes the "oldestBtnMainAct" key; type 0 of FilesClickListener passes
					// "newestBtnMainAct" to the same method.
					fragment.applySortChoice("oldestBtnMainAct");
					return;
				}
			case 1:
				{
					TxtFilesFragment fragment = (TxtFilesFragment) this.target;
					int instanceKey = TxtFilesFragment.INSTANCE_KEY_UNUSED;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// Types 1 and 2 share one fragment class and differ only in the action string:
					// "renameCancelBtn" here, "deleteCancelBtn" below.
					fragment.handleAction("renameCancelBtn");
					return;
				}
			case 2:
				{
					TxtFilesFragment fragment = (TxtFilesFragment) this.target;
					int instanceKey = TxtFilesFragment.INSTANCE_KEY_UNUSED;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					fragment.handleAction("deleteCancelBtn");
					return;
				}
			case 3:
				{
					LocalizeFragment fragment = (LocalizeFragment) this.target;
					int instanceKey = LocalizeFragment.INSTANCE_KEY_UNUSED;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					fragment.saveLanguageAndFinish();
					return;
				}
			case 4:
				// These last three branches pass the target to the static method without a null
				// check.
				com.applovin.impl.adview.activity.b.a_2.e((com.applovin.impl.adview.activity.b.a_2) this.target, view);
				return;
			case 5:
				com.applovin.impl.mediation.debugger.ui.testmode.a_2.c((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target,
						view);
				return;
			default:
				// Every type other than 0 to 5 lands here, so target must then be a MaxNativeAd.
				MaxNativeAdView.b((MaxNativeAd) this.target, view);
				return;
		}
	}
}
