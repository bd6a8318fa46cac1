/*
 * Option object with no fields: hashCode is a constant and equals compares only nulls, so
 * instances never differ by state.
 */
package app.auth;

import androidx.annotation.Nullable;

import display.DisplayUtils;
import app.status.Constants;

import java.util.Arrays;

public final class NoneOptions implements Constants {
  public static final NoneOptions INSTANCE = new NoneOptions();

  @Override
  public boolean equals(@Nullable Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NoneOptions)) {
      return false;
    }
    // Each pair is null against null, so any two instances agree here exactly when
    // DisplayUtils.areEqual accepts two nulls.
    return DisplayUtils.areEqual((Object) null, (Object) null)
        && DisplayUtils.areEqual((Object) null, (Object) null)
        && DisplayUtils.areEqual((Object) null, (Object) null)
        && DisplayUtils.areEqual((Object) null, (Object) null)
        && DisplayUtils.areEqual((Object) null, (Object) null);
  }

  @Override
  public int hashCode() {
    // The array is constant, so every instance gets the same hash.
    return Arrays.hashCode(
        new Object[] {
          false,
          false,
          null,
          false,
          false,
          null,
          null,
          null,
          null
        });
  }
}
