/*
 * Carries a font load outcome: either a typeface with error code 0, or a null typeface with the
 * given error code.
 */
package app.font;

import android.graphics.Typeface;

public final class FontResult {
   public final Typeface typeface;
   public final int errorCode;

   public FontResult(int errorCode) {
      this.typeface = null;
      this.errorCode = errorCode;
   }

   public FontResult(Typeface typeface) {
      this.typeface = typeface;
      this.errorCode = 0;
   }
}
