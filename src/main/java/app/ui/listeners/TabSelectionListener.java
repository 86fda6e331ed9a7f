/*
 * Restyles the all-files screen whenever a TabLayout tab is selected. Each selection records the
 * position in the static StartupActivity.selectedTab and in the fragment's sortMode, and recolors
 * the tab strip, the toolbar and the window status bar. For non-premium users it shows
 * listExtraView only when the matching static list on DashboardFragment holds an item. Positions 1
 * to 5 hand toolbar styling to applyColorScheme, while position 0 sets each widget itself and
 * attaches a back-button listener. The fragment's activity and binding must be set first, or
 * UninitializedPropertyAccessException is thrown. Unselecting and reselecting only log.
 */
package app.ui.listeners;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Window;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BaseAllFilesFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.MainTabsBinding;
import helpers.StringUtils;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * The fragment that every selection writes to: its sortMode, its binding widgets, and its
     * toolbar through applyColorScheme. Its activity field is read again before each step that
     * needs a Context.
     */
    public final BaseAllFilesFragment fragment;
    /**
     * The window whose status bar is recolored on each selection of positions 0 to 5. The caller
     * supplies it; it is not read from the fragment.
     */
    public final Window window;

    public TabSelectionListener(BaseAllFilesFragment fragment, Window window) {
        this.fragment = fragment;
        this.window = window;
    }

    /**
     * Handles a selection. Positions 1 to 5 follow the same steps: set selectedTab and sortMode to
     * the position, apply the tab's hex color and title, color the status bar, then show or hide
     * listExtraView. For example, position 3 leaves selectedTab 3 and sortMode 3, uses #F66E44
     * with the ppt title, and shows listExtraView only when pptFiles holds at least one item.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab throws NullPointerException here, before selectedTab or any color is changed.
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The nested checks dispatch on this value. Position 0 reaches the final else, positions 1
        // to 5 reach their own branches, and anything else ends with no change. For example,
        // position 2 fails the tests against 0 and 1 and then takes the else of the third test.
        int tabPosition = tab.getPosition();
        if (tabPosition != 0) {
            if (tabPosition != 1) {
                if (tabPosition != 2) {
                    if (tabPosition != 3) {
                        if (tabPosition != 4) {
                            // Only 5 passes here, since 0 to 4 were ruled out above. A position
                            // such as 6 or -1 fails, and the method returns without touching any
                            // state.
                            if (tabPosition == 5) {
                                // selectedTab is static on StartupActivity, so it holds the last
                                // selected tab for every reader of that field, not only this
                                // fragment.
                                StartupActivity.selectedTab = 5;
                                BaseAllFilesFragment baseFragment = fragment;
                                Context context = baseFragment.activity;
                                if (context == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                // A null activity stops the branch here. selectedTab has already
                                // been set, but no color or sortMode change has been made.
                                String title = context.getString(R.string.txt_frag);
                                Intrinsics.checkNotNullExpressionValue(title, "activity.getString(R.string.txt_frag)");
                                // The txt_frag title is resolved before applyColorScheme runs, so
                                // a failed lookup leaves the toolbar unchanged. Tab 0 sets these
                                // widgets one at a time instead.
                                baseFragment.applyColorScheme("#748B99", title);
                                BaseAllFilesFragment selectedFragment = fragment;
                                // sortMode changes only after applyColorScheme returns, so
                                // anything that method reads from sortMode still sees the previous
                                // tab's value.
                                selectedFragment.sortMode = 5;
                                Window statusWindow = window;
                                Activity colorActivity = selectedFragment.activity;
                                if (colorActivity == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                // ContextCompat.getColor turns the colorTxt resource into an ARGB
                                // int for the status bar. The toolbar uses the literal hex above,
                                // and the two values are not linked in this code.
                                statusWindow.setStatusBarColor(ContextCompat.getColor(colorActivity, R.color.colorTxt));
                                Activity checkActivity = fragment.activity;
                                if (checkActivity == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                } else if (!StringUtils.isPremium(checkActivity)) {
                                    // This is reached only when isPremium returned false; for
                                    // premium users the method has already returned and
                                    // listExtraView keeps its earlier state. txtFiles is a static
                                    // list shared through DashboardFragment. With 0 items the view
                                    // becomes GONE and takes no layout space, and with 1 or more
                                    // it becomes VISIBLE.
                                    if (DashboardFragment.txtFiles.size() > 0) {
                                        MainTabsBinding binding = fragment.binding;
                                        // A null binding throws instead of skipping the change. By
                                        // then selectedTab, sortMode, the toolbar scheme and the
                                        // status bar have already been updated.
                                        if (binding != null) {
                                            binding.listExtraView.setVisibility(View.VISIBLE);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        MainTabsBinding binding = fragment.binding;
                                        if (binding != null) {
                                            binding.listExtraView.setVisibility(View.GONE);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    return;
                                }
                            } else {
                                // Reached only by positions outside 0 to 5. selectedTab, sortMode,
                                // the colors and listExtraView all stay as the previous selection
                                // left them.
                                return;
                            }
                        } else {
                            // xls tab: selectedTab and sortMode become 4, with hex #00A662 and
                            // colorXls, and xlsFiles decides listExtraView.
                            StartupActivity.selectedTab = 4;
                            BaseAllFilesFragment baseFragment = fragment;
                            Context context = baseFragment.activity;
                            // A missing activity throws here, after selectedTab already reads 4
                            // and before the xls title is read.
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            String title = context.getString(R.string.xls_frag);
                            Intrinsics.checkNotNullExpressionValue(title, "activity.getString(R.string.xls_frag)");
                            // getString throws Resources.NotFoundException if xls_frag cannot be
                            // resolved, which stops the branch before applyColorScheme.
                            baseFragment.applyColorScheme("#00A662", title);
                            BaseAllFilesFragment selectedFragment = fragment;
                            selectedFragment.sortMode = 4;
                            Window statusWindow = window;
                            Activity colorActivity = selectedFragment.activity;
                            if (colorActivity == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            // The status bar reads colorXls from resources while the toolbar gets
                            // #00A662 as a literal, so changing one does not change the other.
                            statusWindow.setStatusBarColor(ContextCompat.getColor(colorActivity, R.color.colorXls));
                            Activity checkActivity = fragment.activity;
                            if (checkActivity == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            } else if (!StringUtils.isPremium(checkActivity)) {
                                // isPremium is asked again on every selection and its result is
                                // not stored, so a change in premium state shows at the next
                                // selection. The size of xlsFiles is read only at this moment, and
                                // later changes to the list do not update listExtraView until
                                // another selection runs.
                                if (DashboardFragment.xlsFiles.size() > 0) {
                                    MainTabsBinding binding = fragment.binding;
                                    if (binding != null) {
                                        binding.listExtraView.setVisibility(View.VISIBLE);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    // With xlsFiles empty the view becomes GONE. The binding check
                                    // still runs, so a null binding throws even when there is
                                    // nothing to show.
                                    MainTabsBinding binding = fragment.binding;
                                    if (binding != null) {
                                        binding.listExtraView.setVisibility(View.GONE);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                return;
                            }
                        }
                    } else {
                        // selectedTab is written first in this branch, so it already reads 3 if
                        // the activity check below throws.
                        StartupActivity.selectedTab = 3;
                        BaseAllFilesFragment baseFragment = fragment;
                        Context context = baseFragment.activity;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        String title = context.getString(R.string.ppt_frag);
                        Intrinsics.checkNotNullExpressionValue(title, "activity.getString(R.string.ppt_frag)");
                        // The title passed with #F66E44 is the localized ppt_frag string, not
                        // fixed text.
                        baseFragment.applyColorScheme("#F66E44", title);
                        BaseAllFilesFragment selectedFragment = fragment;
                        selectedFragment.sortMode = 3;
                        Window statusWindow = window;
                        Activity colorActivity = selectedFragment.activity;
                        if (colorActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        // This lookup re-reads fragment.activity and checks it again rather than
                        // reusing the context above. Both reads give the same object unless the
                        // field changes in between.
                        statusWindow.setStatusBarColor(ContextCompat.getColor(colorActivity, R.color.colorPpt));
                        Activity checkActivity = fragment.activity;
                        if (checkActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        } else if (!StringUtils.isPremium(checkActivity)) {
                            // For non-premium users pptFiles decides: with 4 items listExtraView
                            // becomes VISIBLE, and with an empty list it becomes GONE.
                            if (DashboardFragment.pptFiles.size() > 0) {
                                MainTabsBinding binding = fragment.binding;
                                if (binding != null) {
                                    binding.listExtraView.setVisibility(View.VISIBLE);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                MainTabsBinding binding = fragment.binding;
                                if (binding != null) {
                                    binding.listExtraView.setVisibility(View.GONE);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            return;
                        }
                    }
                } else {
                    // Position 2 follows the same order as the other typed tabs: selectedTab, then
                    // the title, applyColorScheme with #358BD4, sortMode, the status bar, and
                    // finally the listExtraView check against docFiles.
                    StartupActivity.selectedTab = 2;
                    BaseAllFilesFragment baseFragment = fragment;
                    Context context = baseFragment.activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    String title = context.getString(R.string.doc_frag);
                    Intrinsics.checkNotNullExpressionValue(title, "activity.getString(R.string.doc_frag)");
                    baseFragment.applyColorScheme("#358BD4", title);
                    BaseAllFilesFragment selectedFragment = fragment;
                    // sortMode equals the tab position in every branch, 2 here, so after a
                    // completed selection of 0 to 5 it and selectedTab hold the same number.
                    selectedFragment.sortMode = 2;
                    Window statusWindow = window;
                    Activity colorActivity = selectedFragment.activity;
                    if (colorActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The activity is checked again here, so a null at this point throws after
                    // sortMode has already changed to 2.
                    statusWindow.setStatusBarColor(ContextCompat.getColor(colorActivity, R.color.colorDoc));
                    Activity checkActivity = fragment.activity;
                    if (checkActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    } else if (!StringUtils.isPremium(checkActivity)) {
                        // docFiles is read only for its size and is not changed here.
                        if (DashboardFragment.docFiles.size() > 0) {
                            MainTabsBinding binding = fragment.binding;
                            if (binding != null) {
                                binding.listExtraView.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            MainTabsBinding binding = fragment.binding;
                            if (binding != null) {
                                binding.listExtraView.setVisibility(View.GONE);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        return;
                    }
                }
            } else {
                // Position 1 uses pdf_frag, #ED5351, colorPdf and pdfFiles, in the same step order
                // as positions 2 to 5.
                StartupActivity.selectedTab = 1;
                BaseAllFilesFragment baseFragment = fragment;
                Context context = baseFragment.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                String title = context.getString(R.string.pdf_frag);
                Intrinsics.checkNotNullExpressionValue(title, "activity.getString(R.string.pdf_frag)");
                baseFragment.applyColorScheme("#ED5351", title);
                BaseAllFilesFragment selectedFragment = fragment;
                // sortMode becomes 1 only after the color scheme call. A throw inside
                // applyColorScheme therefore leaves sortMode at the previous tab's value while
                // selectedTab already reads 1.
                selectedFragment.sortMode = 1;
                Window statusWindow = window;
                Activity colorActivity = selectedFragment.activity;
                if (colorActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // The status bar uses colorPdf, a resource separate from the #ED5351 literal given
                // to applyColorScheme.
                statusWindow.setStatusBarColor(ContextCompat.getColor(colorActivity, R.color.colorPdf));
                Activity checkActivity = fragment.activity;
                if (checkActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                } else if (!StringUtils.isPremium(checkActivity)) {
                    // An empty pdfFiles list hides listExtraView even if an earlier tab had shown
                    // it.
                    if (DashboardFragment.pdfFiles.size() > 0) {
                        MainTabsBinding binding = fragment.binding;
                        if (binding != null) {
                            binding.listExtraView.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        MainTabsBinding binding = fragment.binding;
                        if (binding != null) {
                            binding.listExtraView.setVisibility(View.GONE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
            }
        } else {
            // Position 0 styles the screen without applyColorScheme. It reads the all_frag title,
            // sets the tab text, indicator, toolbar background, title color and icon tints to
            // fixed hex values, sets the title and attaches the back-button listener. Only then
            // does it update sortMode, selectedTab, the status bar and listExtraView.
            BaseAllFilesFragment baseFragment = fragment;
            Context context = baseFragment.activity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            String title = context.getString(R.string.all_frag);
            Intrinsics.checkNotNullExpressionValue(title, "activity.getString(R.string.all_frag)");
            // binding is read and null-checked again before each widget step. A null at the first
            // check throws before any widget changes, and the matching throws sit in the else
            // branches near the end of this method.
            MainTabsBinding tabsBinding = baseFragment.binding;
            if (tabsBinding != null) {
                // setTabTextColors takes the normal color first and the selected color second.
                // Unselected tab labels therefore get #858585 and the selected one #414141, the
                // same color the indicator gets below.
                tabsBinding.tabLayout.setTabTextColors(Color.parseColor("#858585"), Color.parseColor("#414141"));
                MainTabsBinding indicatorBinding = baseFragment.binding;
                if (indicatorBinding != null) {
                    indicatorBinding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#414141"));
                    MainTabsBinding toolbarBinding = baseFragment.binding;
                    if (toolbarBinding != null) {
                        // The toolbar background becomes #ffffff. The title text and the sort,
                        // search, menu and back icons all get #343434, and setColorFilter tints
                        // each icon's drawable with that one color.
                        toolbarBinding.toolbar.toolbarLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                        MainTabsBinding titleColorBinding = baseFragment.binding;
                        if (titleColorBinding != null) {
                            titleColorBinding.toolbar.titleText.setTextColor(Color.parseColor("#343434"));
                            MainTabsBinding sortIconBinding = baseFragment.binding;
                            if (sortIconBinding != null) {
                                sortIconBinding.toolbar.sortIcon.setColorFilter(Color.parseColor("#343434"));
                                MainTabsBinding searchIconBinding = baseFragment.binding;
                                if (searchIconBinding != null) {
                                    searchIconBinding.toolbar.searchIcon.setColorFilter(Color.parseColor("#343434"));
                                    MainTabsBinding menuIconBinding = baseFragment.binding;
                                    if (menuIconBinding != null) {
                                        menuIconBinding.toolbar.menuIcon.setColorFilter(Color.parseColor("#343434"));
                                        MainTabsBinding backIconBinding = baseFragment.binding;
                                        if (backIconBinding != null) {
                                            backIconBinding.toolbar.backIcon.setColorFilter(Color.parseColor("#343434"));
                                            MainTabsBinding titleBinding = baseFragment.binding;
                                            if (titleBinding != null) {
                                                // The all_frag string read at the start of this
                                                // branch becomes the toolbar title only after all
                                                // colors are set.
                                                titleBinding.toolbar.titleText.setText(title);
                                                MainTabsBinding backButtonBinding = baseFragment.binding;
                                                if (backButtonBinding != null) {
                                                    // A new FilesClickListener with mode 1 is created on
                                                    // each selection of tab 0. It replaces any click
                                                    // listener the back button had, since a View holds
                                                    // one OnClickListener at a time.
                                                    backButtonBinding.toolbar.backButton.setOnClickListener(new FilesClickListener(baseFragment, 1));
                                                    BaseAllFilesFragment selectedFragment = fragment;
                                                    // Here sortMode is set before selectedTab, the
                                                    // reverse of the other branches. Both end at 0 and
                                                    // nothing runs between them, so the order has no
                                                    // effect.
                                                    selectedFragment.sortMode = 0;
                                                    StartupActivity.selectedTab = 0;
                                                    Window statusWindow = window;
                                                    // This activity read comes after the widgets, title
                                                    // and back button are done and after sortMode and
                                                    // selectedTab are set to 0. A null here leaves those
                                                    // applied but the status bar and listExtraView
                                                    // unchanged.
                                                    Activity colorActivity = selectedFragment.activity;
                                                    if (colorActivity == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    }
                                                    // colorAll colors the status bar for tab 0. Unlike
                                                    // the toolbar widgets above, this value comes from
                                                    // resources rather than a literal.
                                                    statusWindow.setStatusBarColor(ContextCompat.getColor(colorActivity, R.color.colorAll));
                                                    Activity checkActivity = fragment.activity;
                                                    if (checkActivity == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    } else if (!StringUtils.isPremium(checkActivity)) {
                                                        // allFiles decides visibility for tab 0: any item
                                                        // makes listExtraView VISIBLE, and an empty list
                                                        // makes it GONE.
                                                        if (DashboardFragment.allFiles.size() > 0) {
                                                            MainTabsBinding binding = fragment.binding;
                                                            if (binding != null) {
                                                                binding.listExtraView.setVisibility(View.VISIBLE);
                                                                return;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            MainTabsBinding binding = fragment.binding;
                                                            if (binding != null) {
                                                                binding.listExtraView.setVisibility(View.GONE);
                                                                return;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                    } else {
                                                        return;
                                                    }
                                                } else {
                                                    // The else branches from here down pair with the
                                                    // binding checks above in reverse order, this one
                                                    // with the back-button step and the last one with
                                                    // the tab text colors. Each throws
                                                    // UninitializedPropertyAccessException, and the
                                                    // throw null after it is not reached.
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Losing selection resets nothing and only logs under the CheckER tag, so the next
     * onTabSelected call must set every value it relies on.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Log.d("CheckER", "onTabUnselected");
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the current tab logs and returns without calling onTabSelected, so colors,
        // sortMode and listExtraView are not refreshed.
        Intrinsics.checkNotNullParameter(tab, "tab");
        Log.d("CheckER", "onTabReselected");
    }
}
