package text;

import java.util.regex.Pattern;

public abstract class Diacritics {
   public static final int combiningMarkFlag;

   /** The combining marks that NFD normalization splits off accented letters. */
   public static final kotlin.text.Regex REGEX = new kotlin.text.Regex("\\p{InCombiningDiacriticalMarks}+");

   static {
      combiningMarkFlag = 0;
      // Pattern.compile throws PatternSyntaxException on bad syntax, which would fail class
      // initialization. combiningMarkFlag is always 0.
      Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
   }
}
