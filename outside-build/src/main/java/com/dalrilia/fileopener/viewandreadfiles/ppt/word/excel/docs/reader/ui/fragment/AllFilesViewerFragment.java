/*
 * Shows one document inside a fragment. The arguments give the path, name and type; the toolbar
 * and status bar are tinted by file extension; and a FileViewerPresenter opens the file. When
 * isPremium is false, a stored view type picks one of three bottom ad slots (native, banner or
 * collapsing banner), and the slot is loaded or hidden. The back key, the premium button and
 * onAdClosed all end in navigateBack, either directly or after an interstitial when ads are
 * enabled. onAttach, onCreateView and onViewCreated must have set activity, binding, window,
 * fileViewModel, adsHelper and presenter before the click, ad and back callbacks use them.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment;

import a0.PremiumUtils;

import a4.FileViewModel;

import ah.AdNavigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.AdmobManager;

import java.io.File;
import java.util.Objects;

import jf.FileViewerPresenter;
import jf.FileViewerView;

import la.Analytics;

import n1.NavController;

import pg.Intrinsics;

import q3.BannerAdLoader;

import qe.DialogStrings;

import s3.NativeAdLoader;

import t3.AppPreferences;
import t3.FileLoadObserver;

import v3.AllFilesViewerBinding;

import vb.Constants;

import y3.AdsViewModel;

import z6.CollapsingBannerLoader;

/**
 * Acts as the presenter's FileViewerView, as the AdmobManager.AdCallback for interstitials and as
 * the NativeAdLoader.NativeAdListener, so results from all three come back into this fragment.
 */
public class AllFilesViewerFragment extends Fragment implements FileViewerView, AdmobManager.AdCallback, NativeAdLoader.NativeAdListener {

    public static final int NO_VALUE = 0;
    public boolean isActive = true;
    public AllFilesViewerBinding binding;

    public FileViewerPresenter presenter;

    /**
     * Background colour of the overlay view built in addPresenterView.
     */
    public final Integer grayColor = Color.GRAY;

    public String fileName;
    public String filePath;
    public String fileType;
    /**
     * Created only in addPresenterView, so that method must run before setFullScreen(false) makes
     * the overlay visible.
     */
    public View overlay;
    public boolean isInitialized;
    /**
     * Holds the arguments again after they are read; it is only used to decide whether to set the
     * title text.
     */
    public Bundle bundle;
    /**
     * Set in onAttach and used throughout for preferences, ads, the window, titles and sharing.
     */
    public Activity activity;
    public BannerAdLoader bannerAdLoader = null;
    public AdNavigator adsHelper;
    /**
     * Taken in onViewCreated before applyTheme runs, because applyTheme sets the status bar colour
     * on it.
     */
    public Window window;
    /**
     * Read from the "isExternal" argument with default false. navigateBack unboxes it, so
     * onViewCreated must have assigned it first.
     */
    public Boolean isExternal;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
    }

    /**
     * Created enabled. onViewCreated registers it against the view lifecycle, so it is removed
     * again when the view is destroyed.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Dereferences presenter, so this throws NullPointerException when presenter is null,
            // before any navigation happens.
            presenter.getClass();
            int defaultValue = Constants.DEFAULT;
            handleBackPress(AllFilesViewerFragment.this);
        }
    };

    /**
     * registerForActivityResult must be called before the fragment is created, which is why the
     * launcher is registered in the constructor.
     */
    public AllFilesViewerFragment() {
        purchaseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String action = data.getStringExtra("action");
                    // Objects.equals makes a missing "action" extra count as not matching instead
                    // of throwing.
                    if (Objects.equals(action, "true")){
                        Log.d("CheckPurchase"," Purchase");
                        // Premium status is checked again here, and all four ad and upgrade views
                        // are hidden only if it now holds.
                        if (PremiumUtils.isPremium(activity)){
                            binding.bottomCollapsingBanner.setVisibility(View.GONE);
                            binding.premiumBtn.setVisibility(View.GONE);
                            binding.bottomBannerAd.setVisibility(View.GONE);
                            binding.bottomAd.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater without attaching to container; the fragment
        // attaches the returned root itself.
        binding = AllFilesViewerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public Boolean isAdReady = true;

    public ActivityResultLauncher<Intent> purchaseLauncher;
    public FileViewModel fileViewModel;

    /**
     * The stored show-ads flag decides the path. When it is on, an interstitial is requested with
     * the stored unit id and config, tagged "backPress" and "AllViewer", with this fragment as
     * callback so its onAdClosed calls navigateBack. When it is off, the fragment navigates back
     * at once.
     */
    public static void handleBackPress(AllFilesViewerFragment fragment) {
        // Throws NullPointerException if adsHelper is not yet created, which happens in
        // onViewCreated.
        fragment.adsHelper.getClass();
        // Throws if activity is null, that is, before onAttach.
        Intrinsics.checkNotNullParameter(fragment.activity, "activity");
        AppPreferences.getInstance(fragment.activity).getClass();
        if (AppPreferences.isShowAds()) {
            AdNavigator adsHelper = fragment.adsHelper;
            Activity activity = fragment.activity;
            AppPreferences.getInstance(activity).getClass();
            String adUnitId = AppPreferences.getAdUnitId();
            AppPreferences.getInstance(fragment.activity).getClass();
            String adConfig = AppPreferences.getAdConfig();
            RelativeLayout adLayout = fragment.binding.adLayout;
            adsHelper.showInterstitialAd("backPress", activity, adUnitId, adConfig, adLayout, fragment, "AllViewer");
        } else {
            fragment.navigateBack();
        }
    }

    /**
     * adState is cleared first, so its observer sees false even if navigation is skipped. External
     * opens go to the dashboard with an "adLoad" argument of "true"; all others pop the back
     * stack.
     */
    public final void navigateBack() {
        fileViewModel.adState.setValue(false);
        if (isExternal) {
            Bundle bundle = new Bundle();
            bundle.putString("adLoad", "true");
            // requireContext throws IllegalStateException when detached, and requireNonNull throws
            // NullPointerException when there is no current destination. Both are caught, so the
            // call then does nothing.
            try {
                NavController navController = AdNavigator.getNavController(requireContext());
                // Navigation runs only while this fragment is the current destination and added. A
                // second call, for example from a back press and then an ad close, therefore does
                // not navigate twice.
                if (Objects.requireNonNull(navController.getCurrentDestination()).getId() == R.id.allFilesViewerFragment && this.isAdded())
                    navController.navigate(R.id.action_allFilesViewerFragment_to_dashboardFragment, bundle);
            } catch (IllegalStateException e) {
                e.getCause();
            } catch (NullPointerException e2) {
                e2.getCause();
            }
        } else {
            try {
                NavController navController = AdNavigator.getNavController(requireContext());
                if (Objects.requireNonNull(navController.getCurrentDestination()).getId() == R.id.allFilesViewerFragment && this.isAdded())
                    navController.popBackStack();
            } catch (IllegalStateException e) {
                e.getCause();
            } catch (NullPointerException e2) {
                e2.getCause();
            }
        }
    }

    /**
     * Order matters: window before applyTheme, view models and loaders before ad setup, arguments
     * before theming, title and openFile. The observer and back callback are registered last, even
     * if the argument block failed.
     */
    @Override
    public final void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        window = activity.getWindow();
        AdsViewModel adsFileViewModel = new ViewModelProvider(this).get(AdsViewModel.class);

        // Scoped to this fragment, so adState is shared by onAdLoaded, navigateBack and the
        // FileLoadObserver.
        fileViewModel = new ViewModelProvider(this).get(FileViewModel.class);
        bannerAdLoader = new BannerAdLoader();
        adsHelper = new AdNavigator();
        // View type 0 loads a native ad, 1 a banner and 2 a collapsing banner; any other value
        // loads nothing. Each slot is hidden when its stored unit id reads back empty.
        if (!PremiumUtils.isPremium(activity)) {
            AppPreferences.getInstance(activity).getClass();
            switch (AppPreferences.getViewType()) {
                case 0:
                    AppPreferences.getInstance(activity).getClass();
                    if (AppPreferences.preferences.getString("ViewNative", "").equals("")) {
                        binding.bottomAd.setVisibility(View.GONE);
                    } else {
                        binding.bottomAd.setVisibility(View.VISIBLE);
                        // A failure while building the native loader is only printed, and bottomAd
                        // stays visible.
                        try {
                            Activity activity = this.activity;
                            FrameLayout nativeAd = binding.nativeAd;
                            AppPreferences.getInstance(activity).getClass();
                            String mainNativeUnit = AppPreferences.preferences.getString("ViewNative", "");
                            AppPreferences.getInstance(this.activity).getClass();
                            int viewerCta = AppPreferences.preferences.getInt("ViewerCTA", 0);
                            ConstraintLayout constraintLayout = (ConstraintLayout) binding.viewNativeLoadings.d;
                            // The loader is not stored; this fragment is passed as its
                            // NativeAdListener with the "Viewer" tag.
                            new NativeAdLoader(activity, nativeAd, mainNativeUnit, viewerCta, constraintLayout, binding.bottomAd, this, "Viewer");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 1:
                    AppPreferences.getInstance(activity).getClass();
                    if (AppPreferences.preferences.getString("ViewBanner", "").equals("")) {
                        binding.bottomBannerAd.setVisibility(View.GONE);
                    } else {
                        binding.bottomBannerAd.setVisibility(View.VISIBLE);
                        AppPreferences.getInstance(activity).getClass();
                        String bannerUnit = AppPreferences.preferences.getString("ViewBanner", "");
                        bannerAdLoader.load(activity, binding.fileBanner, bannerUnit, (ConstraintLayout) binding.bannerLoading.loadingContainer, binding.bottomBannerAd, this, "fileViewer");
                    }
                    break;
                case 2:
                    AppPreferences.getInstance(activity).getClass();
                    String str = AppPreferences.getCollapsingId();
                    if (!str.equals("")) {
                        binding.bottomCollapsingBanner.setVisibility(View.VISIBLE);
                        AppPreferences.getInstance(activity).getClass();
                        // The premium flag passed here is false, since this branch runs only for
                        // non-premium users.
                        CollapsingBannerLoader.load(activity, AppPreferences.getCollapsingId(),
                                binding.viewerCollapsingBanner, (ConstraintLayout) binding.collapsingBannerLoading.loadingContainer,
                                PremiumUtils.isPremium(activity), binding.bottomCollapsingBanner);
                    } else {
                        binding.bottomCollapsingBanner.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            // On the premium path only fileBanner is hidden here; the other ad slots are not
            // touched.
            binding.fileBanner.setVisibility(View.GONE);
        }

        if (PremiumUtils.isPremium(activity)) {
            binding.premiumBtn.setVisibility(View.GONE);
        } else {
            binding.premiumBtn.setVisibility(View.VISIBLE);
        }

        // The premium button starts the same flow as the system back key.
        binding.premiumBtn.setOnClickListener(v1 -> {
            handleBackPress(this);
        });

        binding.fileViewShareBtnRel.setOnClickListener(view -> {
            shareFile();
        });

        // ComponentActivity.onBackPressed goes through the back dispatcher, so this reaches
        // backPressCallback while it is registered and enabled.
        binding.fileViewerRel.setOnClickListener(view -> {
            ((AppCompatActivity) activity).onBackPressed();
        });

        // A failure anywhere in this block, such as missing arguments, is printed and the rest of
        // the block is skipped.
        try {
            presenter = new FileViewerPresenter(this);
            Bundle data = getArguments();
            // Argument keys are "filePath", "filename", "file_Size", "file_date", "file_type" and
            // "isExternal".
            filePath = data.getString("filePath");
            fileName = data.getString("filename");
            data.getString("filePath");
            String fileSize = data.getString("file_Size");
            String fileDate = data.getString("file_date");
            fileType = data.getString("file_type");
            isExternal = data.getBoolean("isExternal", false);
            bundle = getArguments();
            // Also reassigns filePath to the same value, and needs window to be set.
            applyTheme(filePath);
            if (bundle != null) {
                binding.fileViewTitle.setText(fileName);
            }
            if (filePath == null) {
                int pos = filePath.indexOf(":");
                if (pos > 0) {
                    filePath = filePath.substring(pos + 3);
                }
                filePath = Uri.decode(filePath);
            }
            // The title is the part after the last separator. For "/storage/docs/report.docx" the
            // last '/' is at index 13, so the title is "report.docx". A position of 0 or -1 keeps
            // the whole path.
            int pos = filePath.lastIndexOf(File.separator);

            if (pos > 0) {
                activity.setTitle(filePath.substring(pos + 1));
            } else {
                activity.setTitle(filePath);
            }
            checkFileType();
            presenter.openFile(filePath);
            try {
                // Uses the "file_type" argument, not the path. Types not listed log nothing, and a
                // null type is caught here after openFile has already run.
                if (fileType.equals("ppt") || fileType.equals("pptx")) {
                    Analytics.logEvent(activity, "ADR_Open_PPT_Viewer");

                } else if (fileType.equals("doc") || fileType.equals("docx")) {
                    Analytics.logEvent(activity, "ADR_Open_Doc_Viewer");
                } else if (fileType.equals("xls") || fileType.equals("xlsx") || fileType.equals("xltx") || fileType.equals("xlsm")) {
                    Analytics.logEvent(activity, "ADR_Open_Excel_Viewer");
                } else if (fileType.equals("txt")) {
                    Analytics.logEvent(activity, "ADR_Open_TXT_Viewer");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Tied to the view lifecycle, so the observer stops with the view.
        fileViewModel.adState.observe(getViewLifecycleOwner(), new FileLoadObserver(AllFilesViewerFragment.this, 1));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
    }

    public final void checkFileType() {
        String _name = this.filePath;
        String _ext = _name.toLowerCase();
        if (_ext.endsWith("doc") || _ext.endsWith("docx") || _ext.endsWith("dot") || _ext.endsWith("dotx") || _ext.endsWith("dotm")) {
        } else if (_ext.endsWith("xls") || _ext.endsWith("xlsx") || _ext.endsWith("xlt") || _ext.endsWith("xltx") || _ext.endsWith("xltm") || _ext.endsWith("xlsm")) {
        } else if (_ext.endsWith("ppt") || _ext.endsWith("pptx") || _ext.endsWith("pot") || _ext.endsWith("pptm") || _ext.endsWith("potx") || _ext.endsWith("potm")) {
        } else if (_ext.endsWith("pdf")) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Object showPages = presenter.getOption(1358954496);

        if (showPages != null && (Boolean) showPages) {
            throw null;
        }
    }

    /**
     * Releases the presenter with the view; the null check covers a view whose presenter was never
     * created.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * Delegates to the activity's window progress indicator.
     */
    public final void setProgressVisibility(boolean visible) {
        activity.setProgressBarIndeterminateVisibility(visible);
    }

    /**
     * Matching is done with endsWith on the lowercased path, without a dot. For "/x/Sheet.XLSM"
     * the path becomes "sheet.xlsm" and matches the spreadsheet branch. Extensions not listed keep
     * the layout's colours.
     */
    public final void applyTheme(String name) {
        // Overwrites the filePath field as a side effect.
        filePath = name;
        String _ext = filePath.toLowerCase();
        if (_ext.endsWith("doc") || _ext.endsWith("docx")) {
            binding.fileViewerToolbar.setBackgroundColor(Color.parseColor("#358BD4"));
            binding.fileViewShareBtn.setColorFilter(Color.parseColor("#ffffff"));
            binding.fileViewerBackBtn.setColorFilter(Color.parseColor("#ffffff"));
            binding.fileViewTitle.setTextColor(Color.parseColor("#ffffff"));
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorDoc));
        } else if (_ext.endsWith("xls") || _ext.endsWith("xlsx") || _ext.endsWith("xltx") || _ext.endsWith("xlsm")) {
            binding.fileViewerToolbar.setBackgroundColor(Color.parseColor("#00A662"));
            binding.fileViewShareBtn.setColorFilter(Color.parseColor("#ffffff"));
            binding.fileViewerBackBtn.setColorFilter(Color.parseColor("#ffffff"));
            binding.fileViewTitle.setTextColor(Color.parseColor("#ffffff"));
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorXls));
        } else if (_ext.endsWith("ppt") || _ext.endsWith("pptx")) {
            binding.fileViewerToolbar.setBackgroundColor(Color.parseColor("#F66E44"));
            binding.fileViewShareBtn.setColorFilter(Color.parseColor("#ffffff"));
            binding.fileViewerBackBtn.setColorFilter(Color.parseColor("#ffffff"));
            binding.fileViewTitle.setTextColor(Color.parseColor("#ffffff"));
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPpt));
        } else if (_ext.endsWith("txt")) {
            binding.fileViewerToolbar.setBackgroundColor(Color.parseColor("#748B99"));
            binding.fileViewShareBtn.setColorFilter(Color.parseColor("#ffffff"));
            binding.fileViewerBackBtn.setColorFilter(Color.parseColor("#ffffff"));
            binding.fileViewTitle.setTextColor(Color.parseColor("#ffffff"));
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorTxt));
        }
    }

    public final void setFullScreen(boolean screenFull) {
        if (screenFull) {
            throw null;
        }

        // Shows the parent of the window's title view and the overlay, so overlay must already
        // exist.
        final View view = (View) activity.getWindow().findViewById(android.R.id.title).getParent();
        view.setVisibility(View.VISIBLE);
        overlay.setVisibility(View.VISIBLE);
        final WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // ANDing with the complement clears only FLAG_FULLSCREEN and leaves the other window flags
        // as they are.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Orientation goes back to following the sensor.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    // Handles a command code from the document viewer; failures are reported to its logger.
    public final boolean handleCommand(int command, Object arg) {
        // Set by whichever handled case threw. After the break it is reported to the presenter's
        // logger and the command still counts as handled. Only unknown codes return false.
        Exception error;
        switch (command) {
            case 0: {
                try {
                    navigateBack();
                    return true;
                } catch (Exception e) {
                    error = e;
                }
                break;
            }
            // Accepted with no action.
            case 15:
            case 20: {
                return true;
            }
            // A non-String arg throws ClassCastException, which is caught and reported.
            case 25: {
                try {
                    activity.setTitle((String) arg);
                    return true;
                } catch (Exception e) {
                    error = e;
                }
                break;
            }
            case 268435464: {
                return true;
            }
            case 536870938: {
                try {
                    // Resets the presenter state's position to 0.
                    presenter.settings.getState().position = 0;
                    return true;
                } catch (Exception e) {
                    error = e;
                }
                break;
            }
            case 1073741828: {
                try {
                    int page = (Integer) arg;
                    throw null;
                } catch (Exception e) {
                    error = e;
                }
                break;
            }
            case 536870912:
            case 536870913: {
                return true;
            }
            // The query is trimmed. An empty query never reaches the finder, because the length
            // test short-circuits.
            case 788529152: {
                try {
                    String query = ((String) arg).trim();
                    if (query.length() <= 0 || !presenter.getFinder().find(query)) {
                        getDialogText("DIALOG_FIND_NOT_FOUND");
                        throw null;
                    }
                    return true;
                } catch (Exception e) {
                    error = e;
                }
                break;
            }
            case 788529153: {
                try {
                    // Returns true when the finder reports an earlier match.
                    if (!presenter.getFinder().hasPrevious()) {
                        getDialogText("DIALOG_FIND_TO_BEGIN");
                        throw null;
                    }
                    return true;
                } catch (Exception e) {
                    error = e;
                }
                break;
            }
            case 788529154: {
                try {
                    // Returns true when the finder reports a later match.
                    if (!presenter.getFinder().hasNext()) {
                        getDialogText("DIALOG_FIND_TO_END");
                        throw null;
                    }
                    return true;
                } catch (Exception e) {
                    error = e;
                }
                break;
            }
            default: {
                return false;
            }
        }
        // Reached only through a break after a caught exception.
        presenter.settings.getLogger().report(false, error);
        return true;
    }

    public final String getDialogText(String prop) {
        // Looks up the text by key and casts it to String.
        return (String) DialogStrings.instance.messages.get(prop);
    }

    private void shareFile() {
        Intent share = new Intent(Intent.ACTION_SEND);
        // The file goes out through the app's FileProvider, with the MIME type of its extension.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", new File(filePath));
        // The MIME type is resolved by the content resolver from the provider URI.
        share.setType(activity.getContentResolver().getType(uri));
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The receiving app can read the content URI only because of this grant.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share doc"));
    }

    /**
     * Creates the overlay needed by setFullScreen. It then adds the presenter's view to
     * linearLayout, reusing the layout params that linearLayout itself holds.
     */
    public final void addPresenterView() {
        overlay = new View(activity);
        overlay.setBackgroundColor(grayColor);
        View v = presenter.getView();
        LinearLayout layout = binding.linearLayout;
        layout.addView(v, layout.getLayoutParams());
    }

    /**
     * A failed ad is ignored, so navigation does not depend on it.
     */
    @Override
    public final void onAdFailed(String tag) {

    }

    @Override
    public final void onAdLoaded(String tag) {
        // Observed by the FileLoadObserver; navigateBack sets it back to false.
        fileViewModel.adState.setValue(true);
    }

    @Override
    public final void onAdClosed(String tag) {
        // Completes the back flow that handleBackPress deferred while the interstitial was shown.
        navigateBack();
    }
}
