/*
 * Inflates the premium trial screen, requires forty child IDs to be present, and exposes the root
 * plus six of those children through final fields. inflate() is the only entry point that does the
 * lookups; the public constructor accepts whatever views it is given. A missing ID stops inflation
 * with an exception that names it, while a view of the wrong class fails on its cast instead.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;


public final class TrialProPremiumBinding {

  /**
   * This is the root of the inflated layout, and getRoot() also returns it. Callers must attach it
   * to their own hierarchy because inflate() never does.
   */
  public final ConstraintLayout rootView;

  public final AppCompatImageView closeButton;

  public final AppCompatImageView closeLeftButton;

  public final LottieAnimationView continueButton;

  /**
   * Typed as plain View because its lookup is not cast to a widget class, so any view type in the
   * layout satisfies it.
   */
  public final View emptySpace;

  public final AppCompatButton startTrialButton;

  public final AppCompatTextView trialOfferText;

  /**
   * Parameter names differ from the fields: startTrail is stored as startTrialButton and
   * trialOffer as trialOfferText. No argument is checked for null.
   */
  public TrialProPremiumBinding(ConstraintLayout rootView,
      AppCompatImageView close, AppCompatImageView closeLeft,
      LottieAnimationView continueBtn, View emptySpace,
      AppCompatButton startTrail, AppCompatTextView trialOffer) {
    this.rootView = rootView;
    this.closeButton = close;
    this.closeLeftButton = closeLeft;
    this.continueButton = continueBtn;
    this.emptySpace = emptySpace;
    this.startTrialButton = startTrail;
    this.trialOfferText = trialOffer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TrialProPremiumBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own root comes back unattached, and
    // its layout attributes are not resolved against any parent, so the caller decides where it
    // goes.
    View rootView = inflater.inflate(R.layout.fragment_trial_pro_premium, null, false);
    // Holds the ID of the lookup in progress, so the code after the block can report which one
    // failed.
    int id;
    // Breaking out skips the return and falls through to the throw; finishing the block means
    // every lookup succeeded.
    missingId: {
      id = R.id.adLayout;
      // Each result is cast to the widget class expected here. A view with this ID but another
      // class throws ClassCastException at the cast, not the missing-view exception.
      RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.basic;
      AppCompatTextView basic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (basic == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.close;
      // Both close and closeLeft are kept, so the binding exposes two separate close controls.
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeLeft;
      AppCompatImageView closeLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeLeft == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      LottieAnimationView continueBtn = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.crown;
      AppCompatImageView crown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.customer;
      // The customer, instantLink, removeAd, unlimited and unlock groups each need a container
      // plus check, cross, icon and text views. Any one of them missing fails the whole inflate,
      // even though none is passed to the constructor.
      ConstraintLayout customer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customer_chk;
      AppCompatImageView customerChk = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (customerChk == null) {
        break missingId;
      }

      id = R.id.customer_cross;
      AppCompatImageView customerCross = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (customerCross == null) {
        break missingId;
      }

      id = R.id.customer_icon;
      AppCompatImageView customerIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (customerIcon == null) {
        break missingId;
      }

      id = R.id.customer_txt;
      AppCompatTextView customerTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (customerTxt == null) {
        break missingId;
      }

      id = R.id.empty;
      ConstraintLayout empty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_space;
      // Looked up without a cast, which matches the View type of the emptySpace field.
      View emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.getPrem;
      AppCompatTextView getPrem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (getPrem == null) {
        break missingId;
      }

      id = R.id.instantLink;
      ConstraintLayout instantLink = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (instantLink == null) {
        break missingId;
      }

      id = R.id.link_chk;
      AppCompatImageView linkChk = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkChk == null) {
        break missingId;
      }

      id = R.id.link_cross;
      AppCompatImageView linkCross = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkCross == null) {
        break missingId;
      }

      id = R.id.link_icon;
      AppCompatImageView linkIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.link_txt;
      AppCompatTextView linkTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (linkTxt == null) {
        break missingId;
      }

      id = R.id.prem;
      AppCompatTextView prem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (prem == null) {
        break missingId;
      }

      id = R.id.prem_detail;
      AppCompatTextView premDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (premDetail == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence, so a root of another class throws before
      // removeAd and the later IDs are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.removeAd;
      ConstraintLayout removeAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (removeAd == null) {
        break missingId;
      }

      id = R.id.removeAd_chk;
      AppCompatImageView removeAdChk = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeAdChk == null) {
        break missingId;
      }

      id = R.id.removeAd_cross;
      AppCompatImageView removeAdCross = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeAdCross == null) {
        break missingId;
      }

      id = R.id.removeAd_icon;
      AppCompatImageView removeAdIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeAdIcon == null) {
        break missingId;
      }

      id = R.id.removeAd_txt;
      AppCompatTextView removeAdTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (removeAdTxt == null) {
        break missingId;
      }

      id = R.id.startTrail;
      // The lookup order decides which ID is reported: if startTrail and trial_offer were both
      // absent, only startTrail would be named.
      AppCompatButton startTrail = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (startTrail == null) {
        break missingId;
      }

      id = R.id.trial_offer;
      AppCompatTextView trialOffer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (trialOffer == null) {
        break missingId;
      }

      id = R.id.unlimited;
      ConstraintLayout unlimited = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (unlimited == null) {
        break missingId;
      }

      id = R.id.unlimited_chk;
      AppCompatImageView unlimitedChk = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (unlimitedChk == null) {
        break missingId;
      }

      id = R.id.unlimited_cross;
      AppCompatImageView unlimitedCross = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (unlimitedCross == null) {
        break missingId;
      }

      id = R.id.unlimited_icon;
      AppCompatImageView unlimitedIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (unlimitedIcon == null) {
        break missingId;
      }

      id = R.id.unlimited_txt;
      AppCompatTextView unlimitedTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unlimitedTxt == null) {
        break missingId;
      }

      id = R.id.unlock;
      ConstraintLayout unlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.unlock_chk;
      AppCompatImageView unlockChk = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (unlockChk == null) {
        break missingId;
      }

      id = R.id.unlock_cross;
      AppCompatImageView unlockCross = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (unlockCross == null) {
        break missingId;
      }

      id = R.id.unlock_icon;
      AppCompatImageView unlockIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (unlockIcon == null) {
        break missingId;
      }

      id = R.id.unlockPre;
      AppCompatTextView unlockPre = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockPre == null) {
        break missingId;
      }

      // This is the last required ID; passing it means all forty lookups resolved.
      id = R.id.unlock_txt;
      AppCompatTextView unlockTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockTxt == null) {
        break missingId;
      }

      // Only the root and six children go into the binding. Every other view found above stays
      // reachable only through the root.
      return new TrialProPremiumBinding(root, close, closeLeft,
          continueBtn, emptySpace, startTrail, trialOffer);
    }
    // getResourceName returns the package:type/entry form, giving a message such as "Missing
    // required view with ID: <package>:id/close". It uses the original rootView, so it works even
    // if the root cast was never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
