/*
 * Inflates fragment_setting with no parent and finds its cards and buttons once by id. The
 * constructor is private, so inflate is the only way to build one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

/** Binding of fragment_setting: the settings cards and buttons. premiumCard/premiumButton are the premium card and button under the names the premium result handler uses. */
public final class FragmentSettingBinding {
    private final View root;
    /**
     * findViewById gives null for an id missing from the layout, so only the layout guarantees
     * these fields are set.
     */
    public final View rateUsCard, shareCard, policyCard, moreAppCard, updateCard, preItemCard, backBtn, settingPremiumBtn;
    public final View premiumCard, premiumButton;

    private FragmentSettingBinding(View root) {
        this.root = root;
        rateUsCard = root.findViewById(R.id.rateUsCard);
        shareCard = root.findViewById(R.id.shareCard);
        policyCard = root.findViewById(R.id.policyCard);
        moreAppCard = root.findViewById(R.id.moreAppCard);
        updateCard = root.findViewById(R.id.updateCard);
        preItemCard = root.findViewById(R.id.preItemCard);
        backBtn = root.findViewById(R.id.backBtn);
        settingPremiumBtn = root.findViewById(R.id.settingPremiumBtn);
        // These are aliases, not new lookups: premiumCard and premiumButton are the same objects
        // as preItemCard and settingPremiumBtn, so a change through either name hits the one view.
        premiumCard = preItemCard;
        premiumButton = settingPremiumBtn;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params.
        // They are set when the caller adds the view to a container.
        return new FragmentSettingBinding(inflater.inflate(R.layout.fragment_setting, null, false));
    }
}
