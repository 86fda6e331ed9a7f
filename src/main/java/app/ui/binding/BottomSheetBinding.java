/*
 * Holds the views of a file bottom sheet and exposes them as fields and under many getter names: a
 * name label, a size and date label, an icon, and share, rename and delete rows. inflate builds it
 * from item_bottom_sheet by checking each required child in turn, then hands them to the
 * nine-argument constructor. The eight-argument constructor instead takes views a caller already
 * has and also fills the two splash fields. Which constructor ran decides which fields are null
 * and which getter casts succeed.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;


public final class BottomSheetBinding {

    public final TextView fileNameText;

    public final RelativeLayout deleteCard;

    /**
     * Typed as View because the eight-argument constructor stores a FrameLayout here while inflate
     * stores an ImageView.
     */
    public final View fileIcon;

    public final RelativeLayout renameCard;

    public final RelativeLayout shareCard;

    public final TextView fileSizeDate;

    /**
     * A CardView when built by inflate and a RelativeLayout when built by the eight-argument
     * constructor; the card getters below cast it and need the former.
     */
    public final ViewGroup rootView;

    /**
     * Set only by the nine-argument constructor and null in a binding from the eight-argument one.
     */
    public View divider;

    /** The splash screen's two views, when the eight-argument constructor builds it. */
    public RelativeLayout bottomProgressBar;
    public RelativeLayout bottomStartButton;

    /**
     * The first argument is not stored, rootView comes from the last one, and divider stays null.
     * The rename and share rows are stored twice, also as the splash's progress bar and start
     * button.
     */
    public BottomSheetBinding(RelativeLayout layout,
                              TextView fileNameText,
                              RelativeLayout deleteCard,
                              FrameLayout fileIcon,
                              RelativeLayout renameCard,
                              RelativeLayout shareCard,
                              TextView fileSizeDate,
                              RelativeLayout rootView) {
        this.fileNameText = fileNameText;
        this.deleteCard = deleteCard;
        this.fileIcon = fileIcon;
        this.renameCard = renameCard;
        this.shareCard = shareCard;
        this.fileSizeDate = fileSizeDate;
        this.rootView = rootView;
        this.bottomProgressBar = renameCard;
        this.bottomStartButton = shareCard;
    }

    /**
     * Inflates with no parent, then looks up each child in a fixed order while i2 holds the ID
     * being checked, so the exception below names the first missing view. For example, if
     * rename_card is absent, the earlier lookups pass, the message names rename_card and
     * share_card is never tried.
     */
    public static BottomSheetBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.item_bottom_sheet, null, false);
        int i2 = R.id.bottom_fileNameText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
        if (textView != null) {
            i2 = R.id.bottomSh_relative1;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i2);
            if (relativeLayout != null) {
                i2 = R.id.delete_card;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i2);
                if (relativeLayout2 != null) {
                    i2 = R.id.delete_icon;
                    // The delete, rename and share icons are only checked to exist; the binding
                    // keeps no reference to them.
                    if ((ImageView) ViewBindings.findChildViewById(view, i2) != null) {
                        i2 = R.id.divider3;
                        View divider = ViewBindings.findChildViewById(view, i2);
                        if (divider != null) {
                            i2 = R.id.file_bottomSheet;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i2);
                            if (imageView2 != null) {
                                i2 = R.id.fileSizeDate;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                                if (textView2 != null) {
                                    i2 = R.id.rename_card;
                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i2);
                                    if (relativeLayout3 != null) {
                                        i2 = R.id.rename_icon;
                                        if ((ImageView) ViewBindings.findChildViewById(view, i2) != null) {
                                            i2 = R.id.share_card;
                                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i2);
                                            if (relativeLayout4 != null) {
                                                i2 = R.id.share_icon;
                                                if ((ImageView) ViewBindings.findChildViewById(view, i2) != null) {
                                                    // The cast needs the layout root to be a CardView,
                                                    // or a ClassCastException is thrown instead of a
                                                    // binding. relativeLayout passes the check above,
                                                    // but the constructor does not store it.
                                                    return new BottomSheetBinding(
                                                    (CardView) view, textView, relativeLayout,
                                                    relativeLayout2, divider, imageView2, textView2, relativeLayout3, relativeLayout4
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check in the chain above finds null; getResourceName turns the
        // numeric ID into its full resource name for the message.
        throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(i2))
        );
    }

    /**
     * bottomProgressBar and bottomStartButton stay null on this path, so splash code needs a
     * binding from the other constructor.
     */
    public BottomSheetBinding(CardView cardView,
                              TextView textView,
                              RelativeLayout relativeLayout,
                              RelativeLayout relativeLayout2,
                              View view,
                              ImageView imageView,
                              TextView textView2,
                              RelativeLayout relativeLayout3,
                              RelativeLayout relativeLayout4) {
        this.rootView = cardView;
        this.fileNameText = textView;
        this.deleteCard = relativeLayout2;
        this.divider = view;
        this.fileIcon = imageView;
        this.fileSizeDate = textView2;
        this.renameCard = relativeLayout3;
        this.shareCard = relativeLayout4;
    }

    // The file sheet's views under the names the tab screens use.
    public View getRoot() { return rootView; }
    /**
     * Both card getters cast rootView and so throw ClassCastException for a binding from the
     * eight-argument constructor.
     */
    public CardView getRootCard() { return (CardView) rootView; }
    public CardView getCardView() { return (CardView) rootView; }
    /**
     * Casts fileIcon, which works only for a binding built by inflate, because the eight-argument
     * constructor stores a FrameLayout there.
     */
    public ImageView getIcon() { return (ImageView) fileIcon; }
    public TextView getTitle() { return fileNameText; }
    public TextView getFileName() { return fileNameText; }
    public TextView getDetails() { return fileSizeDate; }
    public TextView getFileDetails() { return fileSizeDate; }
    public TextView getInfo() { return fileSizeDate; }
    public TextView getInfoText() { return fileSizeDate; }
    /**
     * The first, second and third buttons are the share, delete and rename rows; every other name
     * in a group returns the same view.
     */
    public RelativeLayout getFirstButton() { return shareCard; }
    public RelativeLayout getShareButton() { return shareCard; }
    public RelativeLayout getShareBtn() { return shareCard; }
    public RelativeLayout getShareOption() { return shareCard; }
    public RelativeLayout getSecondButton() { return deleteCard; }
    public RelativeLayout getDeleteBtn() { return deleteCard; }
    public RelativeLayout getDeleteButton() { return deleteCard; }
    public RelativeLayout getDeleteOption() { return deleteCard; }
    public RelativeLayout getThirdButton() { return renameCard; }
    public RelativeLayout getRenameButton() { return renameCard; }
    public RelativeLayout getRenameBtn() { return renameCard; }
    public RelativeLayout getRenameOption() { return renameCard; }
}
