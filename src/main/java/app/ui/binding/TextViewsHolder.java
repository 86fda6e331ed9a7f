/*
 * Holds three text views fixed at construction, with no lookup or null checks of its own.
 */
package app.ui.binding;

import android.widget.TextView;

public final class TextViewsHolder {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public TextViewsHolder(TextView title, TextView subtitle, TextView detail) {
    this.titleText = title;
    this.subtitleText = subtitle;
    this.detailText = detail;
  }
}
