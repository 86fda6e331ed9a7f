package util;

/** The star count chosen in one rating dialog, shared by the dialog's star and submit listeners (0 = none). */
public final class RatingState {
    public int value;
}
