package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import util.ColorMath;

/**
 * Paint whose Porter-Duff transfer mode is fixed when it is constructed.
 */
public final class ModePaint extends Paint {

  public ModePaint(PorterDuff.Mode mode) {
    setXfermode(new PorterDuffXfermode(mode));
  }

  @Override
  public void setAlpha(int alpha) {
    // Before Android 11 the alpha is written into the top byte of the color.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      int color = getColor();
      // Keeps RGB and replaces the top byte; if clampAlpha returns 0x40, 0x80FF0000 becomes
      // 0x40FF0000.
      color &= 0x00FFFFFF;
      color |= ColorMath.clampAlpha(alpha) << 24;
      setColor(color);
    } else {
      super.setAlpha(ColorMath.clampAlpha(alpha));
    }
  }

  @Override
  public void setTextLocales(@NonNull LocaleList locales) {
    // Locale changes are ignored.
  }

  // The int only selects this anti-aliased variant; its value is not used.
  public ModePaint(PorterDuff.Mode mode, int variant) {
    // Unlike the one-argument constructor, anti-aliasing is switched on here.
    super(Paint.ANTI_ALIAS_FLAG);
    setXfermode(new PorterDuffXfermode(mode));
  }
}
