/*
 * Drives the document browser, BaseAllFilesFragment with its six type tabs, under Robolectric
 * against real files in external storage. scan() writes seven files into a Docs folder and fills
 * the dashboard's static lists as a finished scan would. open() then builds a fresh activity whose
 * nav graph starts at the tabs, with the two viewer destinations replaced by plain fragments.
 * Tests read a tab by laying out its RecyclerView and collecting each row's name text, and work
 * the sort panel, search screen and row-menu dialogs by clicks and ShadowDialog. Because the
 * dashboard lists, the SplashFragment signals and StartupActivity.selectedTab are static, setUp
 * resets them, and tests check those lists directly after deletes and renames.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.SpecialPremiumActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BaseAllFilesFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.SearchFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.billing.banner.FileStore;
import app.filelist.FileListAdapter;
import app.storage.FilesSharedPrefs;
import model.FileItem;

/** The document tabs: lists, open, sort, search, file info, rename, delete and share. */
@RunWith(RobolectricTestRunner.class)
public class FilesTabsTest {
    /**
     * Rebuilt by each open(), so after a restart it is the new activity.
     */
    private AppCompatActivity activity;
    private NavController nav;
    /**
     * The tabs screen of the current activity, replaced whenever open() runs again.
     */
    private BaseAllFilesFragment base;
    /**
     * The Docs folder that scan() and add() write into and tests check for deleted or renamed
     * files.
     */
    private File dir;
    /**
     * Kept so a test can destroy the activity before opening a new one.
     */
    private ActivityController<AppCompatActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The screens' shared signals are static; fresh ones keep earlier tests' observers away.
        SplashFragment.firstLoadState = SplashFragment.fileRenamed = new MutableLiveData<>();
        // The chained assignment makes both names one object, like the pair above, so a post
        // through either reaches observers of both.
        SplashFragment.splashCompleteState = SplashFragment.fileDeleted = new MutableLiveData<>();
        // Starting on tab 0 keeps the All tab first; selecting a tab sets this field, as the PPT
        // check shows with 3.
        StartupActivity.selectedTab = 0;
        dir = new File(Environment.getExternalStorageDirectory(), "Docs");
        // mkdirs creates the folder and its parents, and returns false without failing if it
        // already exists.
        dir.mkdirs();
        // Lists are filled before open() so the tabs see a finished scan when they are created.
        scan();
        open();
    }

    /** The dashboard's lists before its scan has found anything. */
    private static void emptyLists() {
        // Arrays.asList wraps the static lists themselves, so clearing each one empties the
        // dashboard's own list.
        for (List<FileItem> list : Arrays.asList(DashboardFragment.allFiles, DashboardFragment.recentFiles,
                DashboardFragment.pdfFiles, DashboardFragment.docFiles, DashboardFragment.pptList,
                DashboardFragment.xlsFiles, DashboardFragment.txtFiles)) {
            list.clear();
        }
    }

    /** The documents on the device, as the dashboard's scan lists them. */
    private void scan() throws Exception {
        // Clearing first means a second scan() after a restart does not add the seven items twice.
        emptyLists();
        // name, size, day: sizes and dates differ so that every order gives another sequence
        add("beta.pdf", 300, 2);
        // Sizes here are bytes and days count from the epoch; for example, Alpha.pdf is 100 bytes
        // dated day 3.
        add("Alpha.pdf", 100, 3);
        add("gamma.pdf", 200, 1);
        add("report.docx", 50, 4);
        add("slides.pptx", 70, 5);
        add("sheet.xlsx", 60, 6);
        add("notes.txt", 20, 7);
    }

    /** Starts the screen host and shows the tabs, as the app does when it is started. */
    private void open() {
        // get() before setup() gives an activity whose theme can still be set ahead of onCreate.
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        NavHostFragment host = new NavHostFragment();
        // commitNow creates the host at once, so its navController is available.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.xml.nav_graph);
        // Starting at the tabs skips the screens that come before them in the app.
        graph.setStartDestination(R.id.baseAllFilesFragment);
        // The viewers are other screens: plain fragments stand in for them here.
        FragmentNavigator navigator = nav.getNavigatorProvider().getNavigator(FragmentNavigator.class);
        // Each viewer keeps its id but becomes a plain Fragment, so a row tap lands on a known id
        // and its arguments can be read without building the viewer.
        for (int id : new int[]{R.id.pdfViewerFragment, R.id.allFilesViewerFragment}) {
            graph.remove(graph.findNode(id));
            FragmentNavigator.Destination viewer = navigator.createDestination();
            viewer.setId(id);
            viewer.setClassName(Fragment.class.getName());
            graph.addDestination(viewer);
        }
        // No start arguments are passed; the tabs screen gets none.
        nav.setGraph(graph);
        // Lets the tabs' child fragments attach before the screen is read.
        idle();
        // The start destination is the host's only child at this point.
        base = (BaseAllFilesFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Writes size zero bytes so the file on disk has that length, then records the same item as
     * the dashboard's scan would.
     */
    private void add(String name, long size, int day) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[(int) size]);
        }
        // lastIndexOf gives -1 for a name with no dot, so adding 1 takes the whole name as the
        // type; "report.docx" gives "docx".
        String type = name.substring(name.lastIndexOf('.') + 1);
        // The day is multiplied as a long; day 4 gives 345,600,000 ms, which is 5 January 1970 at
        // midnight UTC.
        FileItem item = new FileItem(type, name, new Date(day * 86_400_000L), size, file.getAbsolutePath());
        DashboardFragment.allFiles.add(item);
        DashboardFragment.recentFiles.add(item);
        // Each item goes into allFiles and recentFiles and one type list, and any type other than
        // pdf, docx, pptx or xlsx lands in txtFiles.
        switch (type) {
            case "pdf": DashboardFragment.pdfFiles.add(item); break;
            case "docx": DashboardFragment.docFiles.add(item); break;
            case "pptx": DashboardFragment.pptList.add(item); break;
            case "xlsx": DashboardFragment.xlsFiles.add(item); break;
            default: DashboardFragment.txtFiles.add(item);
        }
    }

    private static void idle() {
        // Runs only tasks already due on the main looper, not delayed ones.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tabs are found by fragment tag "f" plus position; for example, "f3" is the PPT tab. A tab
     * whose fragment has not been created yet raises AssertionError.
     */
    private Fragment tab(int position) {
        for (Fragment f : base.getChildFragmentManager().getFragments()) {
            if (("f" + position).equals(f.getTag())) return f;
        }
        throw new AssertionError("no tab " + position);
    }

    private RecyclerView list(int position) {
        // The list is taken as the second child of the tab's root view, so it depends on that
        // layout's order.
        return (RecyclerView) ((android.view.ViewGroup) tab(position).requireView()).getChildAt(1);
    }

    private List<String> names(int position) {
        RecyclerView rv = list(position);
        // A layout pass at 480 by 2000 pixels makes the RecyclerView create its rows; without it,
        // getChildCount is 0. Only rows that fit in 2000 pixels are counted, and the seven files
        // all fit.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Rows of every type carry their name in a view with id fileNamePDF.
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.fileNamePDF)).getText().toString());
        }
        return names;
    }

    private View row(int position, int index) {
        // names() is called for its layout pass, so the row exists; its list is not used.
        names(position);
        return list(position).getChildAt(index);
    }

    private void click(View view) {
        // Idling after the click lets the work the click posted run before the test reads the
        // result.
        view.performClick();
        idle();
    }

    @Test
    public void tabsListEachTypeWithTitles() {
        // Six tabs, All first, then one per type.
        assertEquals(6, base.binding.tabLayout.getTabCount());
        String[] titles = {"All", "PDF", "DOC", "PPT", "XLS", "TXT"};
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], base.binding.tabLayout.getTabAt(i).getText());
        }
        assertEquals(7, names(0).size());
        // With no saved sort key, the PDF tab keeps scan order: beta, Alpha, gamma.
        assertEquals(Arrays.asList("beta.pdf", "Alpha.pdf", "gamma.pdf"), names(1));
        assertEquals(Arrays.asList("report.docx"), names(2));
        assertEquals(Arrays.asList("slides.pptx"), names(3));
        assertEquals(Arrays.asList("sheet.xlsx"), names(4));
        assertEquals(Arrays.asList("notes.txt"), names(5));
        // The detail line is a date, "- " and the size; report.docx on day 4 reads like "Jan 05,
        // 1970- 50.0 B". The pattern allows any digit because the local time zone can move the
        // day.
        String details = ((TextView) row(2, 0).findViewById(R.id.pdfLastDate)).getText().toString();
        assertTrue(details, details.matches("Jan 0\\d, 1970- 50\\.0 B"));
        // Selecting a tab recolours the screen and remembers it as the start tab.
        base.binding.tabLayout.getTabAt(3).select();
        idle();
        // The toolbar title follows the selected tab's title.
        assertEquals("PPT", base.binding.toolbar.toolTitleMainAct.getText().toString());
        assertEquals(3, StartupActivity.selectedTab);
    }

    @Test
    public void rowTapOpensTheViewerOrThePaywall() {
        // Row 1 of the unsorted PDF tab is Alpha.pdf; a PDF row goes to pdfViewerFragment with the
        // file name as an argument.
        click(row(1, 1));
        assertEquals(R.id.pdfViewerFragment, nav.getCurrentDestination().getId());
        assertEquals("Alpha.pdf", nav.getCurrentBackStackEntry().getArguments().getString("filename"));
        nav.popBackStack();
        idle();
        // A docx row goes to allFilesViewerFragment with file_type "docx" and file_Size "50.0",
        // the size without its unit.
        click(row(2, 0));
        assertEquals(R.id.allFilesViewerFragment, nav.getCurrentDestination().getId());
        assertEquals("docx", nav.getCurrentBackStackEntry().getArguments().getString("file_type"));
        assertEquals("50.0", nav.getCurrentBackStackEntry().getArguments().getString("file_Size"));
        nav.popBackStack();
        idle();
        // The PPT row is expected to start SpecialPremiumActivity instead of a viewer and leave
        // the destination on the tabs.
        click(row(3, 0));
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpecialPremiumActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals(R.id.baseAllFilesFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void eachSortOrderAppliesToTheTabsAndIsSaved() {
        // Each row gives the option's view id name, the saved sort key and the expected PDF order.
        // The PDFs are beta (300 B, day 2), Alpha (100 B, day 3) and gamma (200 B, day 1), so
        // oldest gives gamma, beta, Alpha and smallest gives Alpha, gamma, beta.
        String[][] orders = {
                {"sortAZMainAct", "a to z", "Alpha.pdf", "beta.pdf", "gamma.pdf"},
                {"sortZAMainAct", "z to a", "gamma.pdf", "beta.pdf", "Alpha.pdf"},
                {"newestBtnMainAct", "newest", "Alpha.pdf", "beta.pdf", "gamma.pdf"},
                {"oldestBtnMainAct", "oldest", "gamma.pdf", "beta.pdf", "Alpha.pdf"},
                {"sizeSmallestMainAct", "smallest", "Alpha.pdf", "gamma.pdf", "beta.pdf"},
                {"sizeLargestMainAct", "largest", "beta.pdf", "gamma.pdf", "Alpha.pdf"},
        };
        for (String[] order : orders) {
            click(base.binding.toolbar.menuBtnMainAct);
            // The menu button opens the sort panel, and choosing an option makes it INVISIBLE
            // again.
            assertEquals(View.VISIBLE, base.binding.sortingMainAct.getVisibility());
            View option = base.binding.getRoot().findViewById(
                    activity.getResources().getIdentifier(order[0], "id", activity.getPackageName()));
            click(option);
            assertEquals(View.INVISIBLE, base.binding.sortingMainAct.getVisibility());
            // The chosen order is saved under a readable key, such as "a to z".
            assertEquals(order[1], new FilesSharedPrefs(activity).getSortKey());
            List<String> pdfs = Arrays.asList(order[2], order[3], order[4]);
            assertEquals(order[1], pdfs, names(1));
            List<String> all = names(0);
            // retainAll keeps the All tab's order but drops the other types, so the PDFs must
            // appear there in the same relative order.
            all.retainAll(pdfs);
            assertEquals(order[1], pdfs, all);
        }
    }

    @Test
    public void savedOrderOutlastsARestartInEveryTab() throws Exception {
        click(base.binding.toolbar.menuBtnMainAct);
        // Oldest first is the order saved before the restart.
        click(base.binding.oldestBtnMainAct);
        // leave the tabs for search and come back, then start the app again
        base.applySortChoice("searchBtnMainAct");
        // applySortChoice with the search id opens the search screen, as the search test shows,
        // and back returns to the tabs.
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Destroying the activity lets open() start a new one, while the static lists and saved
        // prefs remain.
        controller.pause().stop().destroy();
        // scan() empties and refills the lists and rewrites the seven files.
        scan();
        // a second, older file of each type comes after the first in scan order
        add("agenda.docx", 10, 0);
        // Day 0 is the epoch, older than each first file, so oldest first puts, for example,
        // agenda.docx (day 0) before report.docx (day 4).
        add("deck.pptx", 10, 0);
        add("budget.xlsx", 10, 0);
        add("todo.txt", 10, 0);
        open();
        // After the restart, the oldest option shows the checked radio drawable, so the saved
        // order was read back.
        assertEquals(R.drawable.ic_radio_check, shadowOf(base.binding.oldestBtnImage.getDrawable()).getCreatedFromResId());
        // Tabs 0 and 1 expect the same PDF order; tab 0 is compared after retainAll drops the
        // other types.
        String[][] tabs = {{"gamma.pdf", "beta.pdf", "Alpha.pdf"}, {"gamma.pdf", "beta.pdf", "Alpha.pdf"},
                {"agenda.docx", "report.docx"}, {"deck.pptx", "slides.pptx"}, {"budget.xlsx", "sheet.xlsx"}, {"todo.txt", "notes.txt"}};
        for (int i = 0; i < 6; i++) {
            // Each tab is selected before it is read, so its fragment exists and has been shown.
            base.binding.tabLayout.getTabAt(i).select();
            idle();
            List<String> names = names(i);
            names.retainAll(Arrays.asList(tabs[i]));
            assertEquals("tab " + i, Arrays.asList(tabs[i]), names);
        }
        // an order chosen now is the one a tab shows when it is selected again
        click(base.binding.toolbar.menuBtnMainAct);
        // A new order chosen after the restart is applied when the PPT tab is selected again:
        // slides (day 5) now comes before deck (day 0).
        click(base.binding.newestBtnMainAct);
        base.binding.tabLayout.getTabAt(3).select();
        idle();
        assertEquals(Arrays.asList("slides.pptx", "deck.pptx"), names(3));
    }

    @Test
    public void searchFiltersByNameShowsPlaceholderAndGoesBack() {
        // The search id passed to applySortChoice navigates to searchFragment.
        base.applySortChoice("searchBtnMainAct");
        idle();
        assertEquals(R.id.searchFragment, nav.getCurrentDestination().getId());
        // The nav host's primary navigation fragment is the fragment of the current destination,
        // here the search screen.
        SearchFragment search = (SearchFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .getFragments().get(0)).getChildFragmentManager().getPrimaryNavigationFragment();
        // Three results for "PDF" although no name has those letters in capitals.
        search.binding.searchView.setQuery("PDF", false);
        idle();
        assertEquals(3, search.adapter.getItemCount());
        assertEquals(View.VISIBLE, search.binding.resultsView.getVisibility());
        // With no match, the results are INVISIBLE and the placeholder VISIBLE.
        search.binding.searchView.setQuery("zzz", false);
        idle();
        assertEquals(View.INVISIBLE, search.binding.resultsView.getVisibility());
        assertEquals(View.VISIBLE, search.binding.placeholderView.getVisibility());
        // delete a result: gone from disk, from the results and from every list
        search.binding.searchView.setQuery("notes", false);
        // "notes" leaves one result, the TXT file, which the next calls delete.
        idle();
        // onMenuClick is called directly with the first filtered item, as a tap on its menu would.
        search.onMenuClick(0, search.adapter.filteredItems.get(0));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's delete card opens a second dialog, whose delete button performs the
        // deletion.
        click(sheet.findViewById(R.id.delete_card));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn));
        assertFalse(new File(dir, "notes.txt").exists());
        assertEquals(0, search.adapter.getItemCount());
        // allFiles drops from 7 to 6, and txtFiles held only notes.txt.
        assertEquals(6, DashboardFragment.allFiles.size());
        assertTrue(DashboardFragment.txtFiles.isEmpty());
        // Back from search returns to the tabs destination.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.baseAllFilesFragment, nav.getCurrentDestination().getId());
    }

    private EditText openRename() {
        // The All tab in scan order, so position 0 is beta.pdf.
        AllFilesFragment all = (AllFilesFragment) tab(0);
        all.selectedPosition = 0;
        // runAction with the card's name does what tapping the rename card does.
        all.runAction("renameCard");
        // The field of the dialog just opened, the latest one shown.
        return (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.renameEditText);
    }

    private void confirmRename(String name) {
        EditText edit = openRename();
        // The text is set before confirm, so each call tries one name.
        edit.setText(name);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.renameFileConfirm));
    }

    @Test
    public void renameRefusesBlankSameAndExistingNamesAndKeepsTheExtension() {
        // The field is prefilled with the name without its extension.
        assertEquals("beta", openRename().getText().toString());
        idle();
        TextView rename = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.renameFileConfirm);
        assertTrue(rename.isShown());
        // The confirm label's width covers its padding plus the measured "Rename" text, so the
        // word is not cut off.
        assertTrue(rename.getWidth() >= rename.getPaddingLeft() + rename.getPaddingRight() + rename.getPaint().measureText("Rename"));
        // Spaces alone count as no name.
        confirmRename("  ");
        assertEquals("Please insert a file name", ShadowToast.getTextOfLatestToast());
        // The old name, without extension, is refused.
        confirmRename("beta");
        assertEquals("That is the old file name", ShadowToast.getTextOfLatestToast());
        // "gamma" is refused because gamma.pdf exists, so the extension is added before the
        // existence check.
        confirmRename("gamma");
        assertEquals("A file with this name already exists; try a different name", ShadowToast.getTextOfLatestToast());
        // "delta" renames beta.pdf to delta.pdf on disk and updates the item at index 0 of both
        // pdfFiles and allFiles.
        confirmRename("delta");
        assertEquals("File renamed", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(dir, "beta.pdf").exists());
        assertTrue(new File(dir, "delta.pdf").exists());
        assertEquals("delta.pdf", DashboardFragment.pdfFiles.get(0).name);
        assertEquals(new File(dir, "delta.pdf").getAbsolutePath(), DashboardFragment.allFiles.get(0).path);
        // The PDF tab redraws its list when it is shown (onResume), so it is selected first.
        base.binding.tabLayout.getTabAt(1).select();
        idle();
        // After selection, the PDF tab shows the new name.
        assertTrue(names(1).contains("delta.pdf"));
        // a file gone from the disk before the rename is confirmed is reported, not renamed
        new File(dir, "delta.pdf").delete();
        // The rename of a file already gone from disk is reported as missing.
        confirmRename("epsilon");
        assertEquals("File does not exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fileInfoOfferingDeleteRemovesTheFileEverywhere() {
        // The DOC tab's sheet: name, date and size, and the delete card.
        click(row(2, 0).findViewById(R.id.pdf_menuBtn));
        // The sheet is the latest dialog, opened by the row's menu button.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("report.docx", ((TextView) sheet.findViewById(R.id.bottom_fileNameText)).getText().toString());
        // The size text ends with the same "50.0 B" as the row's details.
        assertTrue(((TextView) sheet.findViewById(R.id.fileSizeDate)).getText().toString().endsWith("50.0 B"));
        click(sheet.findViewById(R.id.delete_card));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn));
        // Deletion is confirmed by a toast, and the file is gone from disk.
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(dir, "report.docx").exists());
        assertTrue(DashboardFragment.docFiles.isEmpty());
        // allFiles and recentFiles both drop from 7 to 6.
        assertEquals(6, DashboardFragment.allFiles.size());
        assertEquals(6, DashboardFragment.recentFiles.size());
        // The DOC tab now has no rows and the All tab six.
        assertTrue(names(2).isEmpty());
        assertEquals(6, names(0).size());
    }

    @Test
    public void deletingEveryFileFromTheAllTabEmptiesTheTypeTabs() {
        AllFilesFragment all = (AllFilesFragment) tab(0);
        // Position 0 is deleted seven times, since each deletion moves the next file to the top.
        for (int i = 0; i < 7; i++) {
            // the sheet's delete card of the first row
            all.selectedPosition = 0;
            all.runAction("deleteCard");
            click(ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn));
        }
        // The Docs folder is empty on disk.
        assertEquals(0, dir.list().length);
        for (int i = 1; i < 6; i++) {
            base.binding.tabLayout.getTabAt(i).select();
            idle();
            // Each type tab shows its noFiles view once selected.
            assertEquals("tab " + i, View.VISIBLE, tab(i).requireView().findViewById(R.id.noFiles).getVisibility());
            // Its list is either hidden or without rows.
            assertFalse("tab " + i, list(i).isShown() && !names(i).isEmpty());
        }
    }

    @Test
    public void deletingEveryFileFromTheTypeTabsEmptiesTheAllTab() throws Exception {
        // Tabs 1 to 5 are emptied in turn.
        for (int i = 1; i < 6; i++) {
            base.binding.tabLayout.getTabAt(i).select();
            idle();
            // At most three rounds per tab, enough for the three PDFs, stopping early once the tab
            // is empty.
            for (int n = 0; n < 3 && !names(i).isEmpty(); n++) {
                // the row menu's gate opens again a second after each tap, on a background thread
                Dialog before = ShadowDialog.getLatestDialog();
                // Up to 100 tries, each moving the looper clock 50 ms and letting real time pass
                // for the background thread, until a new dialog appears.
                for (int t = 0; t < 100 && ShadowDialog.getLatestDialog() == before; t++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(5);
                    click(row(i, 0).findViewById(R.id.pdf_menuBtn));
                }
                click(ShadowDialog.getLatestDialog().findViewById(R.id.delete_card));
                click(ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn));
            }
        }
        // Deleting from the type tabs empties the folder on disk as well.
        assertEquals(0, dir.list().length);
        base.binding.tabLayout.getTabAt(0).select();
        idle();
        // The All tab shows noFiles and hides its list.
        assertEquals(View.VISIBLE, tab(0).requireView().findViewById(R.id.noFiles).getVisibility());
        assertFalse(list(0).isShown());
    }

    @Test
    public void tabsShownBeforeTheScanEndsResumeAfterIt() throws Exception {
        // The activity is destroyed and the lists are emptied before reopening, so the tabs first
        // come up with nothing.
        controller.pause().stop().destroy();
        emptyLists();
        open();
        // Each tab is selected so all six fragments exist and have been shown empty.
        for (int i = 0; i < 6; i++) {
            base.binding.tabLayout.getTabAt(i).select();
            idle();
        }
        // the dashboard's scan ends while the tabs are shown; each tab is shown again
        scan();
        // After the lists are filled, each tab is expected to be resumed again when reselected.
        for (int i = 0; i < 6; i++) {
            base.binding.tabLayout.getTabAt(i).select();
            idle();
            assertTrue("tab " + i, tab(i).isResumed());
        }
    }

    @Test
    public void shareSendsAFileProviderUriWithItsType() {
        // Row 0 of the TXT tab is notes.txt; its share card starts a chooser.
        click(row(5, 0).findViewById(R.id.pdf_menuBtn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.share_card));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The type matches the file, text/plain for a .txt file.
        assertEquals("text/plain", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The stream is a content URI under this package's FileProvider authority, not a file
        // path.
        assertEquals(activity.getPackageName() + ".fileProvider", uri.getAuthority());
    }

    @Test
    public void renameFieldDropsCharactersAFileNameCannotHold() {
        // filter takes InputFilter's arguments: source, start, end, dest, dstart and dend.
        FileStore filter = new FileStore();
        // "a/b" comes back as "ab", with the slash dropped.
        assertEquals("ab", filter.filter("a/b", 0, 3, new SpannableStringBuilder(), 0, 0).toString());
        // A null return keeps the typed text as it is, so "ab" passes unchanged.
        assertEquals(null, filter.filter("ab", 0, 2, new SpannableStringBuilder(), 0, 0));
    }
}
