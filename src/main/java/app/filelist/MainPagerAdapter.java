/*
 * Supplies the six pages of a ViewPager2 as fragments by position: 0 all files, 1 PDF, 2 Doc, 3
 * Ppt, 4 Xls, and any other position the Txt list. The FragmentStateAdapter base keeps and
 * restores the fragments, calling createFragment only when a page needs a new one.
 */
package app.filelist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.listeners.AllFilesFragment;
import app.ui.listeners.DocFragment;
import app.ui.listeners.PdfListFragment;
import app.ui.listeners.PptFragment;
import app.ui.listeners.TxtFilesFragment;
import app.ui.listeners.XlsFilesFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = (Fragment)(new AllFilesFragment());
                break;
            case 1:
                fragment = (Fragment)(new PdfListFragment());
                break;
            case 2:
                fragment = (Fragment)(new DocFragment());
                break;
            case 3:
                fragment = (Fragment)(new PptFragment());
                break;
            case 4:
                fragment = (Fragment)(new XlsFilesFragment());
                break;
            default:
                // Position 5, and any position out of range, falls to the text list.
                fragment = (Fragment)(new TxtFilesFragment());
        }

        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Must stay at six to match the positions handled in createFragment.
        return 6;
    }
}
