/*
 * Runs a premium purchase screen that shows one of four layout variants, fills their prices from
 * AppPreferences, and starts purchases through four billing managers that report back through this
 * class's listener methods. onCreateView binds every view. q0 then picks the variant from the
 * stored "PremiumSplashType", sets texts and click listeners, reads the "not_p" and "value"
 * arguments, builds the managers and schedules proceedAfterSplash for 3000 ms later. The
 * offer-loaded callbacks fill the offer fields, and onClick needs the matching field to be
 * non-null before it launches a purchase. Success and failure callbacks set per-plan flags in
 * AppPreferences, and refreshPremiumState derives the premium flag from those flags.
 * proceedAfterSplash and the back button choose how to leave: the localize screen, navigateBack, a
 * result to the activity, or the dashboard.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import billing.AppPreferences;
import billing.InterstitialAdManager;
import billing.PurchaseManager;
import billing.RewardedAdManager;
import billing.SubscriptionManager;

import callbacks.BackPressCallback;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ads.admob.AppOpenManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import databinding.FragmentPremiumBinding;

import g0.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PremiumFragment extends Fragment implements View.OnClickListener,
    SubscriptionManager.Listener, PurchaseManager.Listener,
    RewardedAdManager.Listener, InterstitialAdManager.Listener {
  /**
   * Assigned only when onCreateView finds every view; q0, onClick and the select methods
   * dereference it without a null check, so they rely on that binding.
   */
  public FragmentPremiumBinding binding;
  /**
   * The four managers are built near the end of q0 with this fragment as listener; onClick checks
   * each one for null before using it.
   */
  public SubscriptionManager subscriptionManager;
  public PurchaseManager purchaseManager;
  public RewardedAdManager rewardedAdManager;
  public InterstitialAdManager interstitialAdManager;
  /**
   * Assigned in q0. The listener callbacks that use it skip their flag writes while it is null,
   * unlike onBillingConnected and onBillingDismissed, which call AppPreferences.getPrefInstance
   * directly.
   */
  public AppPreferences prefs;
  public Activity activity;
  /**
   * Both start empty. An empty splashSource sends proceedAfterSplash and the back button to
   * navigateBack, and mainActivityClickValue is passed back in the result intent.
   */
  public String splashSource = "";
  public String mainActivityClickValue = "";
  /**
   * Set by selectTrialPlan/selectWeeklyPlan and read by the premiumFour confirm button; false
   * until a plan is picked, so an untouched screen confirms the subscription path.
   */
  public boolean isTrialSelected;
  /**
   * Set by selectMonthlyPlan (true) and selectLifetimePlan (false) and read by the premiumThree
   * confirm button; it defaults to false, which buys lifetimeOffer.
   */
  public boolean isPlanLifetimeSelected;
  /**
   * Each offer stays null until its loaded callback stores it, and onClick skips the purchase
   * launch while the needed one is null.
   */
  public b4.i_2 premiumOneOffer;
  public b4.i_2 premiumTwoOffer;
  public b4.i_2 lifetimeOffer;
  public b4.i_2 weeklyOffer;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The cast throws ClassCastException if the fragment is attached with a context that is not an
    // Activity; every later use of activity relies on it being set here.
    activity = (Activity) context;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated without a parent and not attached, so the root returned below is the
    // layout's own root view.
    View view = Q().inflate(R.layout.fragment_premium, null, false);
    // id always holds the id of the lookup being tested, so after a break it still names the
    // missing view; e.g. a null for bottomImageView leaves id = R.id.bottomImageView and the
    // exception names that resource.
    int id;
    // Every view of the layout must be present; the first missing one is reported below
    missingId:
    {
      id = R.id.bacKButton;
      ImageView bacKButton = (ImageView) y8.b_2.f(id, view);
      if (bacKButton == null) break missingId;
      id = R.id.bottomImageView;
      ImageView bottomImageView = (ImageView) y8.b_2.f(id, view);
      if (bottomImageView == null) break missingId;
      id = R.id.contiBtn;
      // Some views, such as this one, are only tested for presence and are not passed to the
      // binding; a missing one still aborts the inflation.
      if ((TextView) y8.b_2.f(id, view) == null) break missingId;
      id = R.id.enhance;
      ImageView enhance = (ImageView) y8.b_2.f(id, view);
      if (enhance == null) break missingId;
      id = R.id.enhanceTxt;
      TextView enhanceTxt = (TextView) y8.b_2.f(id, view);
      if (enhanceTxt == null) break missingId;
      id = R.id.iconsLayout;
      ConstraintLayout iconsLayout = (ConstraintLayout) y8.b_2.f(id, view);
      if (iconsLayout == null) break missingId;
      id = R.id.lifePur;
      if ((TextView) y8.b_2.f(id, view) == null) break missingId;
      id = R.id.lifePurtwo;
      if ((TextView) y8.b_2.f(id, view) == null) break missingId;
      id = R.id.lockOpen;
      ImageView lockOpen = (ImageView) y8.b_2.f(id, view);
      if (lockOpen == null) break missingId;
      id = R.id.lockOpenTxt;
      TextView lockOpenTxt = (TextView) y8.b_2.f(id, view);
      if (lockOpenTxt == null) break missingId;
      id = R.id.med;
      if ((TextView) y8.b_2.f(id, view) == null) break missingId;
      id = R.id.medTwo;
      if ((TextView) y8.b_2.f(id, view) == null) break missingId;
      id = R.id.mid_round2;
      RelativeLayout midRound2 = (RelativeLayout) y8.b_2.f(id, view);
      if (midRound2 == null) break missingId;
      id = R.id.mid_round3;
      RelativeLayout midRound3 = (RelativeLayout) y8.b_2.f(id, view);
      if (midRound3 == null) break missingId;
      id = R.id.noads;
      ImageView noads = (ImageView) y8.b_2.f(id, view);
      if (noads == null) break missingId;
      id = R.id.noadsTxt;
      if ((TextView) y8.b_2.f(id, view) == null) break missingId;
      id = R.id.preimumOneLifetime;
      ConstraintLayout preimumOneLifetime = (ConstraintLayout) y8.b_2.f(id, view);
      if (preimumOneLifetime == null) break missingId;
      id = R.id.preimumOne_lifetime_cost;
      TextView preimumOneLifetimeCost = (TextView) y8.b_2.f(id, view);
      if (preimumOneLifetimeCost == null) break missingId;
      id = R.id.preimumOneTrail;
      ConstraintLayout preimumOneTrail = (ConstraintLayout) y8.b_2.f(id, view);
      if (preimumOneTrail == null) break missingId;
      id = R.id.preimumOneTrailTxt;
      if ((TextView) y8.b_2.f(id, view) == null) break missingId;
      id = R.id.preimumTwoLifetime;
      ConstraintLayout preimumTwoLifetime = (ConstraintLayout) y8.b_2.f(id, view);
      if (preimumTwoLifetime == null) break missingId;
      id = R.id.preimumTwoLifetimeCost;
      TextView preimumTwoLifetimeCost = (TextView) y8.b_2.f(id, view);
      if (preimumTwoLifetimeCost == null) break missingId;
      id = R.id.preimumTwoTrail;
      ConstraintLayout preimumTwoTrail = (ConstraintLayout) y8.b_2.f(id, view);
      if (preimumTwoTrail == null) break missingId;
      id = R.id.preimumTwoTrailTxt;
      if ((TextView) y8.b_2.f(id, view) == null) break missingId;
      id = R.id.premiumChanger;
      if ((ConstraintLayout) y8.b_2.f(id, view) == null) break missingId;
      id = R.id.premiumFour;
      ConstraintLayout premiumFour = (ConstraintLayout) y8.b_2.f(id, view);
      if (premiumFour == null) break missingId;
      id = R.id.premiumFour_confirm;
      ConstraintLayout premiumFourConfirm = (ConstraintLayout) y8.b_2.f(id, view);
      if (premiumFourConfirm == null) break missingId;
      id = R.id.premiumFourLTOffer;
      TextView premiumFourLTOffer = (TextView) y8.b_2.f(id, view);
      if (premiumFourLTOffer == null) break missingId;
      id = R.id.premiumFour_Lcost;
      TextView premiumFourLcost = (TextView) y8.b_2.f(id, view);
      if (premiumFourLcost == null) break missingId;
      id = R.id.premiumFour_lifeTime;
      ConstraintLayout premiumFourLifeTime = (ConstraintLayout) y8.b_2.f(id, view);
      if (premiumFourLifeTime == null) break missingId;
      id = R.id.premiumFour_lifetime_btn;
      RadioButton premiumFourLifetimeBtn = (RadioButton) y8.b_2.f(id, view);
      if (premiumFourLifetimeBtn == null) break missingId;
      id = R.id.premiumFourOffer;
      TextView premiumFourOffer = (TextView) y8.b_2.f(id, view);
      if (premiumFourOffer == null) break missingId;
      id = R.id.premiumFourWeOffer;
      TextView premiumFourWeOffer = (TextView) y8.b_2.f(id, view);
      if (premiumFourWeOffer == null) break missingId;
      id = R.id.premiumFour_weekly;
      ConstraintLayout premiumFourWeekly = (ConstraintLayout) y8.b_2.f(id, view);
      if (premiumFourWeekly == null) break missingId;
      id = R.id.premiumFour_weekly_btn;
      RadioButton premiumFourWeeklyBtn = (RadioButton) y8.b_2.f(id, view);
      if (premiumFourWeeklyBtn == null) break missingId;
      id = R.id.premiumFour_weekly_cost;
      TextView premiumFourWeeklyCost = (TextView) y8.b_2.f(id, view);
      if (premiumFourWeeklyCost == null) break missingId;
      id = R.id.premiumIcon;
      ConstraintLayout premiumIcon = (ConstraintLayout) y8.b_2.f(id, view);
      if (premiumIcon == null) break missingId;
      id = R.id.premiumOne;
      ConstraintLayout premiumOne = (ConstraintLayout) y8.b_2.f(id, view);
      if (premiumOne == null) break missingId;
      id = R.id.premiumOneBText;
      TextView premiumOneBText = (TextView) y8.b_2.f(id, view);
      if (premiumOneBText == null) break missingId;
      id = R.id.premiumOneOffer;
      TextView premiumOneOfferText = (TextView) y8.b_2.f(id, view);
      if (premiumOneOfferText == null) break missingId;
      id = R.id.premiumThree;
      ConstraintLayout premiumThree = (ConstraintLayout) y8.b_2.f(id, view);
      if (premiumThree == null) break missingId;
      id = R.id.premiumThree_confirm;
      ConstraintLayout premiumThreeConfirm = (ConstraintLayout) y8.b_2.f(id, view);
      if (premiumThreeConfirm == null) break missingId;
      id = R.id.premiumThreeLTOffer;
      TextView premiumThreeLTOffer = (TextView) y8.b_2.f(id, view);
      if (premiumThreeLTOffer == null) break missingId;
      id = R.id.premiumThree_Lcost;
      TextView premiumThreeLcost = (TextView) y8.b_2.f(id, view);
      if (premiumThreeLcost == null) break missingId;
      id = R.id.premiumThree_lifeTime;
      ConstraintLayout premiumThreeLifeTime = (ConstraintLayout) y8.b_2.f(id, view);
      if (premiumThreeLifeTime == null) break missingId;
      id = R.id.premiumThree_lifetime_btn;
      RadioButton premiumThreeLifetimeBtn = (RadioButton) y8.b_2.f(id, view);
      if (premiumThreeLifetimeBtn == null) break missingId;
      id = R.id.premiumThreeOffer;
      TextView premiumThreeOffer = (TextView) y8.b_2.f(id, view);
      if (premiumThreeOffer == null) break missingId;
      id = R.id.premiumThreeWeOffer;
      TextView premiumThreeWeOffer = (TextView) y8.b_2.f(id, view);
      if (premiumThreeWeOffer == null) break missingId;
      id = R.id.premiumThree_weekly;
      ConstraintLayout premiumThreeWeekly = (ConstraintLayout) y8.b_2.f(id, view);
      if (premiumThreeWeekly == null) break missingId;
      id = R.id.premiumThree_weekly_btn;
      RadioButton premiumThreeWeeklyBtn = (RadioButton) y8.b_2.f(id, view);
      if (premiumThreeWeeklyBtn == null) break missingId;
      id = R.id.premiumTwo;
      ConstraintLayout premiumTwo = (ConstraintLayout) y8.b_2.f(id, view);
      if (premiumTwo == null) break missingId;
      id = R.id.premiumTwoBText;
      TextView premiumTwoBText = (TextView) y8.b_2.f(id, view);
      if (premiumTwoBText == null) break missingId;
      id = R.id.premiumTwoOffer;
      TextView premiumTwoOfferText = (TextView) y8.b_2.f(id, view);
      if (premiumTwoOfferText == null) break missingId;
      id = R.id.premiumthree_weekly_cost;
      TextView premiumthreeWeeklyCost = (TextView) y8.b_2.f(id, view);
      if (premiumthreeWeeklyCost == null) break missingId;
      id = R.id.read;
      ImageView read = (ImageView) y8.b_2.f(id, view);
      if (read == null) break missingId;
      id = R.id.readTxt;
      if ((TextView) y8.b_2.f(id, view) == null) break missingId;
      id = R.id.topHeading;
      TextView topHeading = (TextView) y8.b_2.f(id, view);
      if (topHeading == null) break missingId;
      id = R.id.yearlySub;
      if ((TextView) y8.b_2.f(id, view) == null) break missingId;
      // The cast requires the layout root to be a ConstraintLayout; anything else throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) view;
      // The constructor arguments are positional, so their order must match
      // FragmentPremiumBinding's parameter list exactly.
      binding = new FragmentPremiumBinding(root, bacKButton, bottomImageView, enhance, enhanceTxt,
          iconsLayout, lockOpen, lockOpenTxt, midRound2, midRound3, noads, preimumOneLifetime,
          preimumOneLifetimeCost, preimumOneTrail, preimumTwoLifetime, preimumTwoLifetimeCost,
          preimumTwoTrail, premiumFour, premiumFourConfirm, premiumFourLTOffer, premiumFourLcost,
          premiumFourLifeTime, premiumFourLifetimeBtn, premiumFourOffer, premiumFourWeOffer,
          premiumFourWeekly, premiumFourWeeklyBtn, premiumFourWeeklyCost, premiumIcon, premiumOne,
          premiumOneBText, premiumOneOfferText, premiumThree, premiumThreeConfirm, premiumThreeLTOffer,
          premiumThreeLcost, premiumThreeLifeTime, premiumThreeLifetimeBtn, premiumThreeOffer,
          premiumThreeWeOffer, premiumThreeWeekly, premiumThreeWeeklyBtn, premiumTwo, premiumTwoBText,
          premiumTwoOfferText, premiumthreeWeeklyCost, read, topHeading);
      return root;
    }
    // Reached only through a break from the labeled block; the returned root is skipped and the
    // fragment gets no view.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void f0() {
    // Clears premiumScreenVisible, undoing the true that q0 sets when the screen's view is set up.
    S = true;
    AppOpenManager.premiumScreenVisible = false;
  }

  @Override
  public final void q0(View view) {
    AppOpenManager.premiumScreenVisible = true;
    Window window = activity.getWindow();
    // This call sets the whole system UI flag value, so light-status-bar becomes the only flag
    // set, and it matches the premium colour applied to the status bar.
    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    window.setStatusBarColor(a_2.d_2.a(activity, R.color.colorPremium));
    // The stored language is read and written back unchanged, and its Locale is pushed into the
    // activity's resource configuration. This must happen before the getString calls below so that
    // every text here resolves in that language.
    String currentLanguage = AppPreferences.getPrefInstance(activity).getLanguage();
    AppPreferences.getPrefInstance(activity).setLanguage(currentLanguage);
    Locale locale = new Locale(currentLanguage);
    Configuration config = activity.getResources().getConfiguration();
    config.locale = locale;
    activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    // All four variants are hidden first, so exactly one is visible after the branch below.
    binding.premiumOne.setVisibility(View.GONE);
    binding.premiumTwo.setVisibility(View.GONE);
    binding.premiumThree.setVisibility(View.GONE);
    binding.premiumFour.setVisibility(View.GONE);
    // getInt returns a primitive that is boxed here, so it is never null and only the value
    // decides; 1 to 4 pick the matching variant, and anything else, including the default 0, shows
    // premiumOne.
    Integer managerTypeId = AppPreferences.getPrefInstance(activity).preferences.getInt("PremiumSplashType", 0);
    if (managerTypeId != null && managerTypeId == 1) {
      binding.premiumOne.setVisibility(View.VISIBLE);
    } else if (managerTypeId != null && managerTypeId == 2) {
      binding.premiumTwo.setVisibility(View.VISIBLE);
    } else if (managerTypeId != null && managerTypeId == 3) {
      binding.premiumThree.setVisibility(View.VISIBLE);
    } else if (managerTypeId != null && managerTypeId == 4) {
      binding.premiumFour.setVisibility(View.VISIBLE);
    } else {
      binding.premiumOne.setVisibility(View.VISIBLE);
    }
    String premiumText = activity.getString(R.string.premiumTxt);
    // On API 24 and later the markup goes through p0.b_2.a with flag 0; older versions use the
    // one-argument Html.fromHtml. Either result is set as a spannable buffer.
    binding.topHeading.setText(Build.VERSION.SDK_INT >= 24 ? p0.b_2.a(premiumText, 0) : Html.fromHtml(premiumText),
        TextView.BufferType.SPANNABLE);
    // Each offer line is wrapped in two single quotes per side with spaces between the parts; e.g.
    // a trial price "X" gives ''<three_day_start> X <three_day_end>''.
    binding.premiumOneOffer.setText("''" + activity.getString(R.string.three_day_start) + " " +
        AppPreferences.getPrefInstance(activity).getTrialPrice() + " " + activity.getString(R.string.three_day_end) + "''");
    binding.premiumTwoOffer.setText("''" + activity.getString(R.string.three_day_start) + " " +
        AppPreferences.getPrefInstance(activity).getTrialPrice() + " " + activity.getString(R.string.three_day_end) + "''");
    // premiumThreeOffer starts invisible and becomes visible only after selectMonthlyPlan.
    binding.premiumThreeOffer.setVisibility(View.INVISIBLE);
    binding.premiumThreeOffer.setText("''" + activity.getString(R.string.after_7_day) + " " +
        AppPreferences.getPrefInstance(activity).getBilledPrice() + " " + activity.getString(R.string.billed) + "''");
    binding.premiumFourOffer.setText("''" + activity.getString(R.string.after_7_day) + " " +
        AppPreferences.getPrefInstance(activity).getBilledPrice() + " " + activity.getString(R.string.billed) + "''");
    // Every clickable view routes to onClick, which tells them apart by identity against the
    // binding fields.
    binding.preimumOneTrail.setOnClickListener(this);
    binding.preimumOneLifetime.setOnClickListener(this);
    binding.preimumTwoTrail.setOnClickListener(this);
    binding.preimumTwoLifetime.setOnClickListener(this);
    binding.premiumThreeWeekly.setOnClickListener(this);
    binding.premiumThreeLifeTime.setOnClickListener(this);
    binding.premiumThreeConfirm.setOnClickListener(this);
    binding.premiumFourLifeTime.setOnClickListener(this);
    binding.premiumFourWeekly.setOnClickListener(this);
    binding.premiumFourConfirm.setOnClickListener(this);
    binding.premiumFourWeeklyBtn.setOnClickListener(this);
    binding.premiumThreeLifetimeBtn.setOnClickListener(this);
    binding.premiumFourLifetimeBtn.setOnClickListener(this);
    binding.premiumFourWeeklyBtn.setOnClickListener(this);
    binding.premiumThreeWeeklyBtn.setOnClickListener(this);
    binding.bacKButton.setOnClickListener(this);
    // Prices are copied from preferences once. Later offer callbacks write new prices to
    // preferences but do not touch these views, so they show the values stored when q0 ran.
    binding.preimumOneLifetimeCost.setText(AppPreferences.getPrefInstance(activity).getLifetimePrice());
    binding.preimumTwoLifetimeCost.setText(AppPreferences.getPrefInstance(activity).getLifetimePrice());
    binding.premiumThreeLcost.setText(AppPreferences.getPrefInstance(activity).getLifetimePrice());
    // "80%" and "$50" are only fallbacks, used when the "_lifetime_off" and "WeeklyOffer" keys are
    // absent from preferences.
    binding.premiumThreeLTOffer.setText(
        AppPreferences.getPrefInstance(activity).preferences.getString("_lifetime_off", "80%"));
    binding.premiumThreeWeOffer.setText(activity.getString(R.string.best));
    binding.premiumthreeWeeklyCost.setText(
        AppPreferences.getPrefInstance(activity).preferences.getString("WeeklyOffer", "$50"));
    binding.premiumFourLcost.setText(AppPreferences.getPrefInstance(activity).getLifetimePrice());
    binding.premiumFourWeeklyCost.setText(
        AppPreferences.getPrefInstance(activity).preferences.getString("WeeklyOffer", "$50"));
    binding.premiumFourLTOffer.setText(
        AppPreferences.getPrefInstance(activity).preferences.getString("_lifetime_off", "80%"));
    binding.premiumFourWeOffer.setText(activity.getString(R.string.best));
    // A negative attribute matches views without that state. ColorStateList uses the first
    // matching row, so unchecked radios are tinted white and checked ones radio_color.
    int[][] states = new int[][]{
        new int[]{-android.R.attr.state_checked}, // unchecked
        new int[]{android.R.attr.state_checked}  // checked
    };
    int[] colors = new int[]{
        a_2.d_2.a(activity, R.color.white),
        a_2.d_2.a(activity, R.color.radio_color)
    };
    ColorStateList colorStateList = new ColorStateList(states, colors);
    binding.premiumThreeLifetimeBtn.setButtonTintList(colorStateList);
    binding.premiumThreeWeeklyBtn.setButtonTintList(colorStateList);
    binding.premiumFourLifetimeBtn.setButtonTintList(colorStateList);
    binding.premiumFourWeeklyBtn.setButtonTintList(colorStateList);
    // Analytics failures are printed and swallowed, so logging the screen event cannot stop the
    // setup below.
    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
    Bundle bundle = a0.d_2.f(instance, "getInstance(context!!)");
    try {
      instance.a.b(null, "ADR_SpecialPremiumActivity", bundle, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // When f_3 is null or getString yields null, String.valueOf produces the text "null", not
      // "". Only an actually empty argument selects the empty-source branch; the catch also falls
      // back to "".
      splashSource = String.valueOf(f_3 != null ? f_3.getString("not_p") : null);
    } catch (NullPointerException e) {
      splashSource = "";
    }
    try {
      mainActivityClickValue = String.valueOf(f_3 != null ? f_3.getString("value") : null);
    } catch (NullPointerException e) {
      mainActivityClickValue = "";
    }
    final Looper looper = Looper.getMainLooper();
    // Fires once on the main thread after 3000 ms, whatever the user has done by then; the
    // navigation helpers compare the current destination to R.id.premiumFragment before acting.
    new Handler(looper).postDelayed(() -> {
      proceedAfterSplash();
    }, 3000L);
    prefs = AppPreferences.getPrefInstance(activity);
    // The managers are created after all views and listeners are ready, so their callbacks can
    // safely update preferences and offers from then on.
    subscriptionManager = new SubscriptionManager(activity, this);
    purchaseManager = new PurchaseManager(activity, this);
    rewardedAdManager = new RewardedAdManager(activity, this);
    interstitialAdManager = new InterstitialAdManager(activity, this);
    z0().g_4.a(T(), new BackPressCallback());
  }

  @Override
  public final void onClick(View v) {
    // Branches are tested in order and the first identity match wins; a view not in the chain is
    // ignored.
    if (v == binding.preimumOneTrail) {
      // The premiumOne trial goes through rewardedAdManager with premiumOneOffer. It launches only
      // if no purchase is pending, billingClient exists, billingClient.g() returns true and the
      // offer has loaded.
      if (rewardedAdManager != null && !rewardedAdManager.isPurchasePending()
          && rewardedAdManager.billingClient != null && rewardedAdManager.billingClient.g()
          && premiumOneOffer != null) {
        rewardedAdManager.launchPurchase(premiumOneOffer);
      }
      // The offer text is rebuilt from the current trial price even when no purchase was launched,
      // picking up any price change since q0.
      binding.premiumOneOffer.setText("''" + activity.getString(R.string.three_day_start) + " " +
          AppPreferences.getPrefInstance(activity).getTrialPrice() + " " + activity.getString(R.string.three_day_end) + "''");
    } else if (v == binding.preimumOneLifetime) {
      // The lifetime cards on premiumOne and premiumTwo both buy lifetimeOffer through
      // purchaseManager, once isBillingReady() is true.
      if (purchaseManager != null && purchaseManager.isBillingReady() && lifetimeOffer != null) {
        purchaseManager.launchPurchase(lifetimeOffer);
      }
    } else if (v == binding.preimumTwoTrail) {
      // The premiumTwo trial goes through interstitialAdManager with weeklyOffer, under the same
      // pending, client and g() checks as the premiumOne trial.
      if (interstitialAdManager != null && !interstitialAdManager.isPurchasePending()
          && interstitialAdManager.billingClient != null && interstitialAdManager.billingClient.g()
          && weeklyOffer != null) {
        interstitialAdManager.launchPurchase(weeklyOffer);
      }
    } else if (v == binding.preimumTwoLifetime) {
      if (purchaseManager != null && purchaseManager.isBillingReady() && lifetimeOffer != null) {
        purchaseManager.launchPurchase(lifetimeOffer);
      }
    } else if (v == binding.premiumThreeWeekly) {
      // On premiumThree, the weekly card and its radio call selectMonthlyPlan, and the lifetime
      // card and radio call selectLifetimePlan.
      selectMonthlyPlan();
    } else if (v == binding.premiumThreeWeeklyBtn) {
      selectMonthlyPlan();
    } else if (v == binding.premiumThreeLifeTime) {
      selectLifetimePlan();
    } else if (v == binding.premiumThreeConfirm) {
      // A true flag (weekly side chosen) buys premiumTwoOffer through subscriptionManager. A false
      // flag (lifetime chosen, or nothing chosen yet) buys lifetimeOffer through purchaseManager.
      if (isPlanLifetimeSelected) {
        if (subscriptionManager != null && subscriptionManager.isBillingReady() && premiumTwoOffer != null) {
          subscriptionManager.launchPurchase(premiumTwoOffer);
        }
      } else {
        if (purchaseManager != null && purchaseManager.isBillingReady() && lifetimeOffer != null) {
          purchaseManager.launchPurchase(lifetimeOffer);
        }
      }
    } else if (v == binding.premiumThreeLifetimeBtn) {
      selectLifetimePlan();
    } else if (v == binding.premiumFourLifetimeBtn) {
      // On premiumFour, the lifetime card and radio call selectTrialPlan, and the weekly card and
      // radio call selectWeeklyPlan.
      selectTrialPlan();
    } else if (v == binding.premiumFourWeeklyBtn) {
      selectWeeklyPlan();
    } else if (v == binding.premiumFourLifeTime) {
      selectTrialPlan();
    } else if (v == binding.premiumFourWeekly) {
      selectWeeklyPlan();
    } else if (v == binding.premiumFourConfirm) {
      // A true isTrialSelected buys lifetimeOffer through purchaseManager; false, which is the
      // default, buys premiumTwoOffer through subscriptionManager.
      if (isTrialSelected) {
        if (purchaseManager != null && purchaseManager.isBillingReady() && lifetimeOffer != null) {
          purchaseManager.launchPurchase(lifetimeOffer);
        }
      } else {
        if (subscriptionManager != null && subscriptionManager.isBillingReady() && premiumTwoOffer != null) {
          subscriptionManager.launchPurchase(premiumTwoOffer);
        }
      }
    } else if (v == binding.bacKButton) {
      // Same decision chain as proceedAfterSplash, except that the dashboard route passes "adLoad"
      // as "true" rather than "false".
      try {
        if (AppPreferences.getPrefInstance(activity).isUserFirstTime()) {
          AppPreferences.getPrefInstance(activity).setUserFirstTime(false);
          navigateToLocalize();
        } else if ("".equals(splashSource)) {
          navigateBack();
        } else {
          if (AppPreferences.getPrefInstance(activity).preferences.getBoolean("LanguageControl", false)) {
            navigateToLocalize();
          } else if (!"splashFirst".equals(splashSource)) {
            Intent intentBack = new Intent();
            intentBack.putExtra("mainActivityClickKey", mainActivityClickValue);
            activity.setResult(54365, intentBack);
            activity.finish();
          } else {
            AppPreferences.getPrefInstance(activity).setFirstSplashShown(true);
            try {
              Bundle currentBundle = new Bundle();
              currentBundle.putString("adLoad", "true");
              n1.i_2 navController = y8.b_2.g(this);
              n1.q currentDestination = navController.e();
              if (currentDestination != null && currentDestination.h == R.id.premiumFragment) {
                if (Y()) {
                  navController.h(R.id.action_premiumFragment_to_dashboardFragment, currentBundle);
                }
              }
            } catch (IllegalStateException e) {
              e.getMessage();
            } catch (Exception e) {
              e.getMessage();
            }
          }
        }
      } catch (NullPointerException e) {
        // A NullPointerException anywhere in the chain, e.g. from an unset activity, falls back to
        // navigateBack.
        navigateBack();
      }
    }
  }

  @Override
  public final void onSubscriptionOfferLoaded(b4.i_2 offer) {
    // The price is read from the first offer-details entry's pricing phases: index 1 becomes the
    // subscription price and index 0 the first-phase price.
    try {
      List offerDetailsList;
      b4.i_2.d_2 offerDetails;
      b4.i_2.c_2 pricingPhases;
      ArrayList phaseList;
      b4.i_2.b_2 phase;
      String freeTrialPriceInBilling;
      // get(0) on an empty details list throws IndexOutOfBoundsException, which the catch below
      // prints, so premiumTwoOffer keeps its previous value.
      if (offer != null && (offerDetailsList = offer.h) != null
          && (offerDetails = (b4.i_2.d_2) offerDetailsList.get(0)) != null
          && (pricingPhases = offerDetails.b) != null && (phaseList = pricingPhases.a) != null
          && (phase = (b4.i_2.b_2) fg.i_2.m0(1, phaseList)) != null) {
        freeTrialPriceInBilling = phase.a;
      } else {
        freeTrialPriceInBilling = null;
      }
      String priceInBilling;
      if (offer != null && (offerDetailsList = offer.h) != null
          && (offerDetails = (b4.i_2.d_2) offerDetailsList.get(0)) != null
          && (pricingPhases = offerDetails.b) != null && (phaseList = pricingPhases.a) != null
          && (phase = (b4.i_2.b_2) fg.i_2.m0(0, phaseList)) != null) {
        priceInBilling = phase.a;
      } else {
        priceInBilling = null;
      }
      // Without a phase-1 price, both prefs get the phase-0 price; e.g. phases "A","B" store
      // subscription "B" and first phase "A", one phase "A" stores "A" twice, and no phase stores
      // "null".
      if (freeTrialPriceInBilling == null || freeTrialPriceInBilling.length() == 0) {
        AppPreferences.getPrefInstance(activity).setSubscriptionPrice(String.valueOf(priceInBilling));
        AppPreferences.getPrefInstance(activity).setFirstPhasePrice(String.valueOf(priceInBilling));
      } else {
        AppPreferences.getPrefInstance(activity).setSubscriptionPrice(freeTrialPriceInBilling);
        AppPreferences.getPrefInstance(activity).setFirstPhasePrice(String.valueOf(priceInBilling));
      }
      // Stored after the price writes, so the confirm buttons can launch this offer once the
      // callback completes without an exception.
      premiumTwoOffer = offer;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onPremiumOneOfferLoaded(b4.i_2 offer) {
    try {
      List offerDetailsList;
      b4.i_2.d_2 offerDetails;
      b4.i_2.c_2 pricingPhases;
      ArrayList phaseList;
      b4.i_2.b_2 phase;
      String freeTrialPriceInBilling;
      // Only phase index 1 of the first offer-details entry is read; phase 0 is ignored for this
      // offer.
      if (offer != null && (offerDetailsList = offer.h) != null
          && (offerDetails = (b4.i_2.d_2) offerDetailsList.get(0)) != null
          && (pricingPhases = offerDetails.b) != null && (phaseList = pricingPhases.a) != null
          && (phase = (b4.i_2.b_2) fg.i_2.m0(1, phaseList)) != null) {
        freeTrialPriceInBilling = phase.a;
      } else {
        freeTrialPriceInBilling = null;
      }
      // An empty or missing price leaves the previous "PremiumOneOffer" value in preferences
      // rather than clearing it.
      if (freeTrialPriceInBilling != null && freeTrialPriceInBilling.length() != 0) {
        AppPreferences.getPrefInstance(activity).preferences.edit()
            .putString("PremiumOneOffer", freeTrialPriceInBilling).apply();
      }
      // The offer is kept even when no price was found, so the premiumOne trial can still be
      // launched.
      premiumOneOffer = offer;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onLifetimeOfferLoaded(b4.i_2 offer) {
    try {
      b4.i_2.a_2 oneTimeOffer;
      String lifetimePriceInBilling;
      // The price comes from offer.a().a; a null offer or a null offer.a() result leaves
      // "_lifetime" untouched.
      if (offer != null && (oneTimeOffer = offer.a()) != null) {
        lifetimePriceInBilling = oneTimeOffer.a;
      } else {
        lifetimePriceInBilling = null;
      }
      if (lifetimePriceInBilling != null && lifetimePriceInBilling.length() != 0) {
        AppPreferences.getPrefInstance(activity).preferences.edit()
            .putString("_lifetime", lifetimePriceInBilling).apply();
      }
      lifetimeOffer = offer;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onWeeklyOfferLoaded(b4.i_2 offer) {
    // No price is extracted or stored; only the premiumTwo trial button uses this offer.
    weeklyOffer = offer;
  }

  @Override
  public final void onRewardGranted() {
    // Sets the yearly flag and premium; each of the two writes is skipped while prefs is null.
    if (prefs != null) {
      prefs.setYearlyPurchased(true);
    }
    if (prefs != null) {
      prefs.setPremium(true);
    }
  }

  @Override
  public final void onAdCompleted() {
    // The callbacks that only call proceedAfterSplash lead to the same exit as the 3 s timer, so
    // the screen may be left before that timer fires.
    proceedAfterSplash();
  }

  @Override
  public final void onAdFailed() {
    // Clears only the lifetime flag; refreshPremiumState then turns premium off only if no other
    // purchase flag remains set.
    if (prefs != null) {
      prefs.setLifetimePurchased(false);
    }
    refreshPremiumState();
  }

  @Override
  public final void onAdClosed() {
    if (prefs != null) {
      // Clears only the monthly flag before premium is recomputed from all four flags.
      prefs.setMonthlyPurchased(false);
    }
    refreshPremiumState();
  }

  @Override
  public final void onPurchaseSuccess() {
    if (prefs != null) {
      // Sets the monthly flag and premium directly, without going through refreshPremiumState.
      prefs.setMonthlyPurchased(true);
    }
    if (prefs != null) {
      prefs.setPremium(true);
    }
  }

  @Override
  public final void onPurchaseFailed() {
    if (prefs != null) {
      // Clears only the yearly flag; premium is then recomputed.
      prefs.setYearlyPurchased(false);
    }
    refreshPremiumState();
  }

  @Override
  public final void onBillingConnected() {
    // Goes through getPrefInstance instead of prefs, so the weekly flag and premium are written
    // even before q0 has assigned prefs.
    AppPreferences.getPrefInstance(activity).setWeeklyPurchased(true);
    AppPreferences.getPrefInstance(activity).setPremium(true);
  }

  @Override
  public final void onBillingDismissed() {
    // Clears only the weekly flag, then recomputes premium from all four flags.
    AppPreferences.getPrefInstance(activity).setWeeklyPurchased(false);
    refreshPremiumState();
  }

  @Override
  public final void onSubscriptionRestored() {
    if (prefs != null) {
      // Sets the lifetime flag and premium when prefs is present.
      prefs.setLifetimePurchased(true);
    }
    if (prefs != null) {
      prefs.setPremium(true);
    }
  }

  @Override
  public final void onAdDismissed() {
    proceedAfterSplash();
  }

  @Override
  public final void onPurchaseFlowFinished() {
    proceedAfterSplash();
  }

  // Premium is on while any purchase flag is set and off once none is
  public final void refreshPremiumState() {
    // The two conditions are exact complements, so exactly one write happens; e.g. only weekly set
    // gives true, and after onBillingDismissed clears weekly all four are false and premium
    // becomes false.
    if (AppPreferences.getPrefInstance(activity).isWeeklyPurchased() ||
        AppPreferences.getPrefInstance(activity).isMonthlyPurchased() ||
        AppPreferences.getPrefInstance(activity).isYearlyPurchased() ||
        AppPreferences.getPrefInstance(activity).isLifetimePurchased()) {
      AppPreferences.getPrefInstance(activity).setPremium(true);
    }
    if (!AppPreferences.getPrefInstance(activity).isWeeklyPurchased() &&
        !AppPreferences.getPrefInstance(activity).isMonthlyPurchased() &&
        !AppPreferences.getPrefInstance(activity).isYearlyPurchased() &&
        !AppPreferences.getPrefInstance(activity).isLifetimePurchased()) {
      AppPreferences.getPrefInstance(activity).setPremium(false);
    }
  }

  @Override
  public final void onAdFinished() {
    proceedAfterSplash();
  }

  public final void navigateBack() {
    // Calls navController.k() only while the current destination's h equals R.id.premiumFragment
    // and Y() is true. A later call, such as the timer after a back tap, then does nothing once
    // that id no longer matches.
    try {
      n1.i_2 navController = y8.b_2.g(this);
      n1.q currentDestination = navController.e();
      if (currentDestination != null && currentDestination.h == R.id.premiumFragment) {
        if (Y()) {
          navController.k();
        }
      }
    } catch (IllegalStateException e) {
      // Navigation exceptions are swallowed; the getMessage result is discarded, so a failed
      // navigation leaves the screen as it is.
      e.getMessage();
    } catch (Exception e) {
      e.getMessage();
    }
  }

  public final void navigateToLocalize() {
    try {
      Bundle currentBundle = new Bundle();
      // The localize screen receives "from" = "splash", under the same destination and Y() guard
      // as navigateBack.
      currentBundle.putString("from", "splash");
      n1.i_2 navController = y8.b_2.g(this);
      n1.q currentDestination = navController.e();
      if (currentDestination != null && currentDestination.h == R.id.premiumFragment) {
        if (Y()) {
          navController.h(R.id.action_premiumFragment_to_localizeFragment, currentBundle);
        }
      }
    } catch (IllegalStateException e) {
      e.getMessage();
    } catch (Exception e) {
      e.getMessage();
    }
  }

  public final void proceedAfterSplash() {
    try {
      // Order matters: a first-time user clears the flag and goes to localize, so the next call
      // (timer or back button) moves on to the later branches. An empty splashSource calls
      // navigateBack. "LanguageControl" true goes to localize.
      if (AppPreferences.getPrefInstance(activity).isUserFirstTime()) {
        AppPreferences.getPrefInstance(activity).setUserFirstTime(false);
        navigateToLocalize();
      } else if ("".equals(splashSource)) {
        navigateBack();
      } else {
        if (AppPreferences.getPrefInstance(activity).preferences.getBoolean("LanguageControl", false)) {
          navigateToLocalize();
        } else if (!"splashFirst".equals(splashSource)) {
          Intent intentBack = new Intent();
          intentBack.putExtra("mainActivityClickKey", mainActivityClickValue);
          activity.setResult(54365, intentBack);
          activity.finish();
        } else {
          // For "splashFirst", the first splash is marked shown before navigating, so the flag is
          // set even if the guarded navigation below does not run.
          AppPreferences.getPrefInstance(activity).setFirstSplashShown(true);
          try {
            Bundle currentBundle = new Bundle();
            currentBundle.putString("adLoad", "false");
            n1.i_2 navController = y8.b_2.g(this);
            n1.q currentDestination = navController.e();
            if (currentDestination != null && currentDestination.h == R.id.premiumFragment) {
              if (Y()) {
                navController.h(R.id.action_premiumFragment_to_dashboardFragment, currentBundle);
              }
            }
          } catch (IllegalStateException e) {
            e.getMessage();
          } catch (Exception e) {
            e.getMessage();
          }
        }
      }
    } catch (NullPointerException e) {
      // Any NullPointerException in the chain falls back to navigateBack.
      navigateBack();
    }
  }

  /**
   * Sets both radios explicitly so exactly one appears checked, hides the weekly offer line and
   * swaps the selected background onto the lifetime card.
   */
  public final void selectTrialPlan() {
    isTrialSelected = true;
    binding.premiumFourWeeklyBtn.setChecked(false);
    binding.premiumFourLifetimeBtn.setChecked(true);
    binding.premiumFourOffer.setVisibility(View.INVISIBLE);
    binding.premiumFourWeekly.setBackground(a_2.c_2.b(activity, R.drawable.unselectbg));
    binding.premiumFourLifeTime.setBackground(a_2.c_2.b(activity, R.drawable.premium_select_bg));
  }

  public final void selectWeeklyPlan() {
    isTrialSelected = false;
    binding.premiumFourWeeklyBtn.setChecked(true);
    binding.premiumFourLifetimeBtn.setChecked(false);
    // The offer line is rebuilt from the current billed price each time, so it reflects prices
    // stored after q0 ran.
    binding.premiumFourOffer.setText("''" + activity.getString(R.string.after_7_day) + " " +
        AppPreferences.getPrefInstance(activity).getBilledPrice() + " " + activity.getString(R.string.billed) + "''");
    binding.premiumFourOffer.setVisibility(View.VISIBLE);
    binding.premiumFourWeekly.setBackground(a_2.c_2.b(activity, R.drawable.premium_select_bg));
    binding.premiumFourLifeTime.setBackground(a_2.c_2.b(activity, R.drawable.unselectbg));
  }

  public final void selectLifetimePlan() {
    // The flag becomes false while the lifetime radio is checked, which makes the premiumThree
    // confirm buy lifetimeOffer through purchaseManager.
    isPlanLifetimeSelected = false;
    binding.premiumThreeWeeklyBtn.setChecked(false);
    binding.premiumThreeLifetimeBtn.setChecked(true);
    binding.premiumThreeOffer.setVisibility(View.INVISIBLE);
    binding.premiumThreeWeekly.setBackground(a_2.c_2.b(activity, R.drawable.unselectbg));
    binding.premiumThreeLifeTime.setBackground(a_2.c_2.b(activity, R.drawable.premium_select_bg));
  }

  public final void selectMonthlyPlan() {
    // The flag becomes true with the weekly radio checked, so confirm buys premiumTwoOffer. The
    // shown offer text is the one set in q0 and is not rebuilt here, unlike selectWeeklyPlan.
    isPlanLifetimeSelected = true;
    binding.premiumThreeWeeklyBtn.setChecked(true);
    binding.premiumThreeLifetimeBtn.setChecked(false);
    binding.premiumThreeOffer.setVisibility(View.VISIBLE);
    binding.premiumThreeWeekly.setBackground(a_2.c_2.b(activity, R.drawable.premium_select_bg));
    binding.premiumThreeLifeTime.setBackground(a_2.c_2.b(activity, R.drawable.unselectbg));
  }
}
