/*
 * Holds the settings screen's views under a ConstraintLayout root: a title, a container, twelve
 * RelativeLayout rows, a ToggleButton, a SwitchMaterial and a toolbar. The constructor only stores
 * what it receives, with no lookup or null check, so the caller must supply every view in
 * parameter order. Two alias fields repeat the toggle and the switch under second names.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsBinding {
  public final ConstraintLayout rootView;

  public final TextView titleText;

  public final ConstraintLayout container;

  /**
   * row1 to row12 are numbered by constructor position, not by any id.
   */
  public final RelativeLayout row1;

  public final RelativeLayout row2;

  public final RelativeLayout row3;

  public final RelativeLayout row4;

  public final RelativeLayout row5;

  public final RelativeLayout row6;

  public final RelativeLayout row7;

  public final RelativeLayout row8;

  /**
   * This is the same instance as analyticsSwitch.
   */
  public final ToggleButton toggle;

  /**
   * This is the same instance as analyticsSettingsSwitch.
   */
  public final SwitchMaterial switchOption;

  public final RelativeLayout row9;

  public final RelativeLayout row10;

  public final RelativeLayout row11;

  public final RelativeLayout row12;

  public final MaterialToolbar toolbar;

  /** toggle and switchOption under the names SettingsClickListener uses. */
  public final ToggleButton analyticsSwitch;

  /**
   * Both alias fields are final and are set from the same parameters as toggle and switchOption,
   * so they never refer to different views.
   */
  public final SwitchMaterial analyticsSettingsSwitch;

  /**
   * Argument order is rootView, titleText, container, row1 to row8, toggle, switchOption, row9 to
   * row12, then toolbar. toggle and switchOption break the row run, but their types differ, so the
   * compiler rejects a row passed in their place.
   */
  public SettingsBinding(ConstraintLayout rootView, TextView titleText, ConstraintLayout container,
      RelativeLayout row1, RelativeLayout row2, RelativeLayout row3,
      RelativeLayout row4, RelativeLayout row5, RelativeLayout row6,
      RelativeLayout row7, RelativeLayout row8, ToggleButton toggle,
      SwitchMaterial switchOption, RelativeLayout row9, RelativeLayout row10,
      RelativeLayout row11, RelativeLayout row12, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.container = container;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.toggle = toggle;
    this.switchOption = switchOption;
    this.row9 = row9;
    this.row10 = row10;
    this.row11 = row11;
    this.row12 = row12;
    this.toolbar = toolbar;
    this.analyticsSwitch = toggle;
    this.analyticsSettingsSwitch = switchOption;
  }
}
