package text;

import java.util.regex.Pattern;

public abstract class Diacritics {
   public static final int combiningMarkFlag;

   static {
      combiningMarkFlag = 0;
      // Pattern.compile throws PatternSyntaxException on bad syntax, which would fail class
      // initialization. combiningMarkFlag is always 0.
      Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
   }
}
