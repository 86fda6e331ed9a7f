/*
 * Sends a click to one of several fragment actions or static handlers, chosen by the integer given
 * at construction. The file fragments receive fixed action strings such as a cancel from the
 * rename or delete flow. The onboarding branch moves its pager to the third page when a binding
 * exists. Any value above 4 goes to a static method along with the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import binding.OnBoardBinding;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BaseAllFilesFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.onboard.OnBoardFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickRouter implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object; each branch's cast is the only check that the target matches the type.
     */
    public final Object target;

    public ViewClickRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Values other than 0–4, negative ones included, go to the default branch.
        switch (this.type) {
            case 0:
                BaseAllFilesFragment allFilesFragment = (BaseAllFilesFragment) this.target;
                boolean premiumClickAllowed = BaseAllFilesFragment.premiumClickAllowed;
                // Throws NullPointerException if the listener was built with a null target.
                Intrinsics.checkNotNullParameter(allFilesFragment, "this$0");
                allFilesFragment.applySortChoice("sizeSmallestMainAct");
                return;

            case 1:
                AllFilesFragment filesFragment = (AllFilesFragment) this.target;
                int initialIndex = AllFilesFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(filesFragment, "this$0");
                filesFragment.runAction("deleteCancelBtn");
                return;

            case 2:
                PdfListFragment pdfListFragment = (PdfListFragment) this.target;
                int initialPosition = PdfListFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(pdfListFragment, "this$0");
                pdfListFragment.handleMenuAction("renameCancelBtn");
                return;

            case 3:
                XlsFilesFragment excelFragment = (XlsFilesFragment) this.target;
                int instanceKey = XlsFilesFragment.INSTANCE_KEY_UNUSED;
                Intrinsics.checkNotNullParameter(excelFragment, "this$0");
                excelFragment.handleAction("deleteCancelBtn");
                return;

            case 4:
                OnBoardFragment onBoardFragment = (OnBoardFragment) this.target;
                Intrinsics.checkNotNullParameter(onBoardFragment, "this$0");
                OnBoardBinding onBoardBinding = onBoardFragment.binding;
                ViewPager2 pager;
                // A null binding leaves pager null, so the click is ignored rather than throwing.
                if (onBoardBinding != null) {
                    pager = (ViewPager2) onBoardBinding.viewPager;
                } else {
                    pager = null;
                }
                if (pager != null) {
                    // Index 2 is the third page, because ViewPager2 positions start at 0.
                    pager.setCurrentItem(2);
                }
                return;

            default:
                // The only branch that uses the clicked view.
                com.applovin.impl.a.a.a_2.f((com.applovin.impl.a.a.a_2) this.target, view);
                return;
        }
    }
}
