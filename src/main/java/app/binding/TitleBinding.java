/*
 * Holds one title TextView, stored as its constructor receives it.
 */
package app.binding;

import android.widget.TextView;

public final class TitleBinding {
  public final TextView titleText;

  public TitleBinding(TextView titleText) {
    this.titleText = titleText;
  }
}
