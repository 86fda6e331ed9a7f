/*
 * Inflates fragment_trial_premium with no parent and keeps its root, the two close buttons, the
 * continue animation and the offer text, each found once by id. The constructor is private, so
 * inflate is the only way to build one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

/** View binding for the trial premium screen (fragment_trial_premium). */
public final class TrialPremiumBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView close;
    public final AppCompatImageView closeLeft;
    public final LottieAnimationView continueBtn;
    public final AppCompatTextView trialOffer;

    private TrialPremiumBinding(View root) {
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.root = (ConstraintLayout) root;
        this.close = root.findViewById(R.id.close);
        this.closeLeft = root.findViewById(R.id.closeLeft);
        this.continueBtn = root.findViewById(R.id.continueBtn);
        this.trialOffer = root.findViewById(R.id.trial_offer);
    }

    public static TrialPremiumBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not made into layout params. The
        // container the caller adds the view to sets them.
        return new TrialPremiumBinding(inflater.inflate(R.layout.fragment_trial_premium, null, false));
    }
}
