/*
 * Reads and writes the night-mode flag, which is false until it is set, and writes the
 * already-loaded flag, all through the inherited binding store.
 */
package app.common;

import app.collections.CollectionWindowsKt;

public final class ThemePreferences extends BasePreferences {
  protected ThemePreferences() {
    super(null);
  }

  public final boolean isNightMode() {
    return binding.getBoolean("is_night_mode", false);
  }

  public final void setAlreadyLoaded(boolean value) {
    CollectionWindowsKt.putBoolean(binding, "is_already_loaded", value);
  }

  public final void setNightMode(boolean value) {
    CollectionWindowsKt.putBoolean(binding, "is_night_mode", value);
  }
}
