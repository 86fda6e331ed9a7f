/*
 * Binds the premium layout fragment_premium. inflate inflates it with no parent, looks up
 * thirty-four views by ID and passes them with the root, by position, to a constructor that stores
 * each under a premium-specific field name. The constructor's parameters keep generic names shared
 * with SettingsOptionsBinding's constructor, so only the assignment lines fix which position feeds
 * which field. All fields are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

/**
 * Fields after root are in case-sensitive alphabetical order of their names, which is why
 * premiumthreeWeeklyCost sits after premiumTwoOffer rather than with the premiumThree group.
 */
public final class SortOptionsBinding {
    /**
     * Kept here, unlike in SettingsOptionsBinding, which drops its root argument.
     */
    public final ConstraintLayout root;
    public final ImageView bacKButton;
    public final ConstraintLayout preimumOneLifetime;
    public final TextView preimumOneLifetimeCost;
    public final ConstraintLayout preimumOneTrail;
    public final ConstraintLayout preimumTwoLifetime;
    public final TextView preimumTwoLifetimeCost;
    public final ConstraintLayout preimumTwoTrail;
    public final ConstraintLayout premiumFour;
    public final ConstraintLayout premiumFourConfirm;
    public final TextView premiumFourLTOffer;
    public final TextView premiumFourLcost;
    public final ConstraintLayout premiumFourLifeTime;
    /**
     * The four RadioButtons give a lifetime and a weekly choice for the Four and Three groups;
     * this class sets no relation between them.
     */
    public final RadioButton premiumFourLifetimeBtn;
    public final TextView premiumFourOffer;
    public final TextView premiumFourWeOffer;
    public final ConstraintLayout premiumFourWeekly;
    public final RadioButton premiumFourWeeklyBtn;
    public final TextView premiumFourWeeklyCost;
    public final ConstraintLayout premiumOne;
    public final TextView premiumOneOffer;
    public final ConstraintLayout premiumThree;
    public final ConstraintLayout premiumThreeConfirm;
    public final TextView premiumThreeLTOffer;
    public final TextView premiumThreeLcost;
    public final ConstraintLayout premiumThreeLifeTime;
    public final RadioButton premiumThreeLifetimeBtn;
    public final TextView premiumThreeOffer;
    public final TextView premiumThreeWeOffer;
    public final ConstraintLayout premiumThreeWeekly;
    public final RadioButton premiumThreeWeeklyBtn;
    public final ConstraintLayout premiumTwo;
    public final TextView premiumTwoOffer;
    public final TextView premiumthreeWeeklyCost;
    public final TextView topHeading;

    /**
     * Every argument, root included, lands in exactly one field. Callers must follow inflate's
     * order: for example, the fourth argument, label1, becomes preimumOneLifetimeCost and the
     * fourteenth, radio1, becomes premiumFourLifetimeBtn.
     */
    public SortOptionsBinding(ConstraintLayout root, ImageView icon, ConstraintLayout container1, TextView label1,
            ConstraintLayout container2, ConstraintLayout container3, TextView label2, ConstraintLayout container4,
            ConstraintLayout container5, ConstraintLayout container6, TextView label3, TextView label4,
            ConstraintLayout container7, RadioButton radio1, TextView label5, TextView label6,
            ConstraintLayout container8, RadioButton radio2, TextView label7, ConstraintLayout container9,
            TextView label8, ConstraintLayout container10, ConstraintLayout container11, TextView label9,
            TextView label10, ConstraintLayout container12, RadioButton radio3, TextView label11, TextView label12,
            ConstraintLayout container13, RadioButton radio4, ConstraintLayout container14, TextView label13,
            TextView label14, TextView label15) {
        this.root = root;
        this.bacKButton = icon;
        this.preimumOneLifetime = container1;
        this.preimumOneLifetimeCost = label1;
        this.preimumOneTrail = container2;
        this.preimumTwoLifetime = container3;
        this.preimumTwoLifetimeCost = label2;
        this.preimumTwoTrail = container4;
        this.premiumFour = container5;
        this.premiumFourConfirm = container6;
        this.premiumFourLTOffer = label3;
        this.premiumFourLcost = label4;
        this.premiumFourLifeTime = container7;
        this.premiumFourLifetimeBtn = radio1;
        this.premiumFourOffer = label5;
        this.premiumFourWeOffer = label6;
        this.premiumFourWeekly = container8;
        this.premiumFourWeeklyBtn = radio2;
        this.premiumFourWeeklyCost = label7;
        this.premiumOne = container9;
        this.premiumOneOffer = label8;
        this.premiumThree = container10;
        this.premiumThreeConfirm = container11;
        this.premiumThreeLTOffer = label9;
        this.premiumThreeLcost = label10;
        this.premiumThreeLifeTime = container12;
        this.premiumThreeLifetimeBtn = radio3;
        this.premiumThreeOffer = label11;
        this.premiumThreeWeOffer = label12;
        this.premiumThreeWeekly = container13;
        this.premiumThreeWeeklyBtn = radio4;
        this.premiumTwo = container14;
        this.premiumTwoOffer = label13;
        // label14 holds the view with ID premiumthree_weekly_cost, while premiumFourWeeklyCost
        // comes from label7.
        this.premiumthreeWeeklyCost = label14;
        this.topHeading = label15;
    }

    /** The premium layout as a screen of its own (SpecialPremiumActivity): fragment_premium, all views bound. */
    public static SortOptionsBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the lookups below search only this layout; an ID it lacks
        // yields null and the field stays null.
        View v = inflater.inflate(R.layout.fragment_premium, null, false);
        // The root cast needs a ConstraintLayout. Each findViewById takes its type from the
        // parameter at that position, so a reordered line still compiles. A type mismatch then
        // throws ClassCastException at runtime, and a swap of two same-typed views, such as two
        // TextView labels, silently binds the wrong view. IDs differ from field names in places,
        // for example premiumFour_Lcost feeds premiumFourLcost, so trace views by ID.
        return new SortOptionsBinding((ConstraintLayout) v,
                v.findViewById(R.id.bacKButton),
                v.findViewById(R.id.preimumOneLifetime),
                v.findViewById(R.id.preimumOne_lifetime_cost),
                v.findViewById(R.id.preimumOneTrail),
                v.findViewById(R.id.preimumTwoLifetime),
                v.findViewById(R.id.preimumTwoLifetimeCost),
                v.findViewById(R.id.preimumTwoTrail),
                v.findViewById(R.id.premiumFour),
                v.findViewById(R.id.premiumFour_confirm),
                v.findViewById(R.id.premiumFourLTOffer),
                v.findViewById(R.id.premiumFour_Lcost),
                v.findViewById(R.id.premiumFour_lifeTime),
                v.findViewById(R.id.premiumFour_lifetime_btn),
                v.findViewById(R.id.premiumFourOffer),
                v.findViewById(R.id.premiumFourWeOffer),
                v.findViewById(R.id.premiumFour_weekly),
                v.findViewById(R.id.premiumFour_weekly_btn),
                v.findViewById(R.id.premiumFour_weekly_cost),
                v.findViewById(R.id.premiumOne),
                v.findViewById(R.id.premiumOneOffer),
                v.findViewById(R.id.premiumThree),
                v.findViewById(R.id.premiumThree_confirm),
                v.findViewById(R.id.premiumThreeLTOffer),
                v.findViewById(R.id.premiumThree_Lcost),
                v.findViewById(R.id.premiumThree_lifeTime),
                v.findViewById(R.id.premiumThree_lifetime_btn),
                v.findViewById(R.id.premiumThreeOffer),
                v.findViewById(R.id.premiumThreeWeOffer),
                v.findViewById(R.id.premiumThree_weekly),
                v.findViewById(R.id.premiumThree_weekly_btn),
                v.findViewById(R.id.premiumTwo),
                v.findViewById(R.id.premiumTwoOffer),
                v.findViewById(R.id.premiumthree_weekly_cost),
                v.findViewById(R.id.topHeading));
    }
}
