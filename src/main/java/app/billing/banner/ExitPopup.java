package app.billing.banner;

/** The settings screen's popup holder, handed to the rating dialog's submit listener (which keeps it unused). */
public final class ExitPopup {
}
