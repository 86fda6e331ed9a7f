/*
 * Runs DashboardFragment on its own under Robolectric to check the storage permission paths, the
 * document scan and its per-type lists and counts, and the entries that lead away. setUp resets
 * the fragment's static lists and SplashFragment's shared LiveData, registers the media provider
 * and writes ten files into Documents/work. start() hosts the app's real navigation graph in a
 * bare AppCompatActivity and swaps every screen but the dashboard for an empty Fragment, so
 * leaving the dashboard only changes the destination id. Each test sets SDK_INT or the all-files
 * app op to choose the permission path, then polls the looper until the scan's results land.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.billing.AppPrefs;
import app.billing.banner.FileHelper;
import mediastore.MediaFilesProvider;
import model.FileItem;

/** The dashboard: storage access, the scan, the six counts, the entries, back and the picker. */
@RunWith(RobolectricTestRunner.class)
public class FilesDashTest {
    /**
     * Set by start() for each test; dash is the dashboard fragment the navigation host created as
     * its start destination.
     */
    private AppCompatActivity activity;
    private NavController nav;
    private DashboardFragment dash;
    /**
     * The Documents/work folder under shared storage that the scan is expected to find.
     */
    private File dir;

    @Before
    public void setUp() throws Exception {
        // Gives the test a shared external storage directory, under which the files below are
        // written.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // The screens' shared signals and lists are static: fresh ones for every test.
        SplashFragment.firstLoadState = SplashFragment.fileRenamed = SplashFragment.adTimerLiveData = new MutableLiveData<>();
        // All eight static lists are emptied, because they outlive the fragment from one test to
        // the next.
        for (List<FileItem> list : Arrays.asList(DashboardFragment.allFiles, DashboardFragment.recentFiles,
                DashboardFragment.pdfFiles, DashboardFragment.docFiles, DashboardFragment.pptList,
                DashboardFragment.xlsFiles, DashboardFragment.txtFiles, DashboardFragment.scannedFiles)) {
            list.clear();
        }
        // Registered under "media", the authority that MediaStore content URIs use.
        Robolectric.setupContentProvider(MediaFilesProvider.class, "media");
        dir = new File(Environment.getExternalStorageDirectory(), "Documents/work");
        dir.mkdirs();
        // a.pdf and b.pdf give 2 PDFs; c.docx and d.doc give 2 Word files; e.pptx, f.xlsx and
        // g.txt give one each. That makes 7 documents, or 8 when the scan also takes h.xlsm;
        // photo.png is never a document.
        for (String name : new String[]{"a.pdf", "b.pdf", "c.docx", "d.doc", "e.pptx", "f.xlsx", "g.txt", "h.xlsm", "photo.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                // Each file gets 64 bytes so that only empty.pdf has zero length.
                out.write(new byte[64]);
            }
        }
        new File(dir, "empty.pdf").createNewFile();
    }

    @After
    public void tearDown() {
        // SDK_INT is a static field changed through reflection, so it is set to 35 after every
        // test to keep one test's value from reaching the next.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    /**
     * Sets the all-files-access app op for this app's uid: MODE_ALLOWED stands for access given in
     * Settings, MODE_ERRORED for access refused.
     */
    private void allFilesAccess(boolean granted) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** The dashboard as the graph's start, the other screens replaced by plain fragments. */
    private void start() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        activity = controller.get();
        // The theme is set after get() but before setup(), so it is in place when onCreate runs.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        NavHostFragment host = new NavHostFragment();
        // commitNow adds the host right away, so its NavController can be fetched on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        nav = host.getNavController();
        // The graph is inflated but not yet set, so its destinations can be swapped before any
        // navigation happens.
        NavGraph graph = nav.getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(R.id.dashboardFragment);
        // The other ids are collected first, and the graph is changed only after the loop over it
        // ends.
        List<Integer> others = new ArrayList<>();
        for (NavDestination d : graph) {
            if (d.getId() != R.id.dashboardFragment) others.add(d.getId());
        }
        FragmentNavigator navigator = nav.getNavigatorProvider().getNavigator(FragmentNavigator.class);
        // Each screen keeps its id, so the dashboard's actions still resolve, but becomes a plain
        // Fragment, so reaching it runs none of that screen's code.
        for (int id : others) {
            graph.remove(graph.findNode(id));
            FragmentNavigator.Destination plain = navigator.createDestination();
            plain.setId(id);
            plain.setClassName(Fragment.class.getName());
            graph.addDestination(plain);
        }
        // Setting the graph navigates to the dashboard; the idle lets it be created, after which
        // it is the host's only child fragment.
        nav.setGraph(graph);
        idle();
        dash = (DashboardFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    private static void idle() {
        // Runs the main looper's tasks that are due now, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while the scan works on its own thread. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Sleeps 10 ms before each looper run so the worker can post its results, for at most 500
        // rounds, about five seconds, before the assert fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private void scanned() throws InterruptedException {
        // A scan counts as done only once the loading view is not visible and allFiles holds at
        // least one file; a scan that finds nothing never meets this.
        idleUntil(() -> dash.binding.loadingView.getVisibility() != View.VISIBLE && !DashboardFragment.allFiles.isEmpty());
    }

    private static Dialog dialog() {
        // The permission prompts and the exit dialog are all reached through the latest dialog
        // shown.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void scanFindsTheDocumentsAndCountsThemByType() throws Exception {
        allFilesAccess(true);
        start();
        scanned();
        // MediaStore's 8 types; the empty PDF, the picture and the xlsm are not listed
        assertEquals(7, DashboardFragment.allFiles.size());
        // After a scan, recentFiles holds the same entries as allFiles, in the same order.
        assertEquals(DashboardFragment.allFiles, DashboardFragment.recentFiles);
        assertEquals(2, DashboardFragment.pdfFiles.size());
        assertEquals(2, DashboardFragment.docFiles.size());
        assertEquals(1, DashboardFragment.pptList.size());
        assertEquals(1, DashboardFragment.xlsFiles.size());
        assertEquals(1, DashboardFragment.txtFiles.size());
        // Every count reads "<n> Files", even for one.
        assertEquals("7 Files", text(dash.binding.allFilesCount));
        assertEquals("2 Files", text(dash.binding.pdfFilesCount));
        assertEquals("2 Files", text(dash.binding.wordFilesCount));
        assertEquals("1 Files", text(dash.binding.pptFilesCount));
        assertEquals("1 Files", text(dash.binding.excelFilesCount));
        assertEquals("1 Files", text(dash.binding.textFilesCount));
        // A second scan replaces the lists instead of adding to them.
        dash.binding.loadingView.setVisibility(View.VISIBLE);
        // The loading view is shown again first, so scanned() waits for this rescan instead of
        // returning at once on the first scan's state.
        dash.scanFilesOnPermission();
        scanned();
        assertEquals(7, DashboardFragment.allFiles.size());
        assertEquals(2, DashboardFragment.pdfFiles.size());
    }

    @Test
    public void belowApi30TheRuntimePermissionIsAskedAndTheFoldersWalked() throws Exception {
        // At SDK 29 the dashboard asks for the runtime storage permissions instead of all-files
        // access.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        start();
        // no permission: the prompt, then the runtime request, counted
        dialog().findViewById(R.id.promptAllowBtn).performClick();
        idle();
        assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The stored refusal count starts at 0 in a fresh test and is 1 after this single request.
        assertEquals(1, AppPrefs.getInstance(activity).prefs.getInt("PermissonCount", 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        // The grant is handed to the fragment directly, since no system permission dialog runs
        // here; 0 is PackageManager.PERMISSION_GRANTED.
        dash.onRequestPermissionsResult(dash.storageRequestCode, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{0});
        scanned();
        // the walk takes every document type by its extension, xlsm too
        assertEquals(8, DashboardFragment.allFiles.size());
        // Here h.xlsm joins f.xlsx, for 2 Excel files, against 1 on the all-files path.
        assertEquals(2, DashboardFragment.xlsFiles.size());
        assertEquals("8 Files", text(dash.binding.allFilesCount));
    }

    @Test
    public void fromApi30AllFilesAccessIsAskedUntilGiven() throws Exception {
        allFilesAccess(false);
        start();
        dialog().findViewById(R.id.promptAllowBtn).performClick();
        idle();
        // Denied shows the prompt again
        dialog().findViewById(R.id.per_deniedBtn).performClick();
        idle();
        dialog().findViewById(R.id.promptAllowBtn).performClick();
        idle();
        dialog().findViewById(R.id.per_allowBtn).performClick();
        idle();
        // Allow on the second dialog starts the system page for this package's all-files access,
        // for a result.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // back from the settings page without access: the Allow/Denied dialog again
        shadowOf(activity).receiveResult(settings, 0, null);
        idle();
        assertNotNull(dialog().findViewById(R.id.per_allowBtn));
        // Nothing has been scanned while access is still refused.
        assertTrue(DashboardFragment.allFiles.isEmpty());
        // with access: the scan
        dialog().findViewById(R.id.per_allowBtn).performClick();
        idle();
        settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Access is given before the result returns, as a user does on that page. Both results
        // carry code 0, so the outcome follows the app op and not the result code.
        allFilesAccess(true);
        shadowOf(activity).receiveResult(settings, 0, null);
        scanned();
        assertEquals(7, DashboardFragment.allFiles.size());
    }

    @Test
    public void afterThreeRefusalsTheAppSettingsOpen() throws Exception {
        allFilesAccess(false);
        start();
        // With three refusals stored, Allow on the prompt opens the app details settings instead
        // and resets the count to 0.
        AppPrefs.getInstance(activity).setPermissonCount(3);
        dialog().findViewById(R.id.promptAllowBtn).performClick();
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals(0, AppPrefs.getInstance(activity).prefs.getInt("PermissonCount", -1));
        // access given there: the scan
        allFilesAccess(true);
        shadowOf(activity).receiveResult(settings, 0, null);
        scanned();
        assertEquals(7, DashboardFragment.allFiles.size());
    }

    @Test
    public void aCountEntryOpensTheTabsOnItsType() throws Exception {
        allFilesAccess(true);
        start();
        scanned();
        // The PowerPoint card stores tab 3 in the static StartupActivity.selectedTab and navigates
        // to the tabs screen.
        dash.binding.pptFilesCard.performClick();
        idle();
        assertEquals(R.id.baseAllFilesFragment, nav.getCurrentDestination().getId());
        assertEquals(3, StartupActivity.selectedTab);
    }

    @Test
    public void backLeadsToTheExitScreenOrTheExitDialog() throws Exception {
        allFilesAccess(true);
        start();
        scanned();
        // With the exit-screen switch on, back goes to the exit screen; with it off, back shows
        // the exit dialog with its rating stars.
        AppPrefs.getInstance(activity).setShowExitScreen(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.exitFragment, nav.getCurrentDestination().getId());
        nav.popBackStack();
        idle();
        scanned(); // the dashboard scans again and takes back only once it is done
        AppPrefs.getInstance(activity).setShowExitScreen(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        Dialog exit = dialog();
        assertTrue(exit.isShowing());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.exit).getVisibility());
        // four stars, then rate: the store page
        exit.findViewById(R.id.bottom_rate_us_star4).performClick();
        exit.findViewById(R.id.feedback_rateBtn).performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void aPickedDocumentOpensInTheViewer() throws Exception {
        allFilesAccess(true);
        start();
        scanned();
        // The browse button starts the system document picker for a result.
        dash.binding.browseButton.performClick();
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // a document whose provider gives no row is reported, and the dashboard stays
        shadowOf(activity).receiveResult(picker, -1, new Intent().setData(Uri.parse("content://gone/doc/1")));
        idle();
        assertEquals("File is corrupted", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.dashboardFragment, nav.getCurrentDestination().getId());
        // A file URI for c.docx leads to the viewer, with the extension as file_type and the bare
        // name as filename.
        shadowOf(activity).receiveResult(picker, -1, new Intent().setData(Uri.fromFile(new File(dir, "c.docx"))));
        idle();
        assertEquals(R.id.allFilesViewerFragment, nav.getCurrentDestination().getId());
        assertEquals("docx", nav.getCurrentBackStackEntry().getArguments().getString("file_type"));
        assertEquals("c.docx", nav.getCurrentBackStackEntry().getArguments().getString("filename"));
    }

    @Test
    public void aSharedUriIsCopiedUnderItsOwnName() throws Exception {
        allFilesAccess(true);
        start();
        // The content is copied into the app's data directory under the source's own name; the
        // size of 64 bytes matches what setUp wrote.
        String copy = new FileHelper().getFilePathFromUri(Uri.fromFile(new File(dir, "a.pdf")), activity);
        assertEquals(new File(activity.getApplicationInfo().dataDir, "a.pdf").getAbsolutePath(), copy);
        assertEquals(64, Files.size(new File(copy).toPath()));
    }
}
