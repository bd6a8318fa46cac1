package app.logging;

import java.util.ArrayList;

public abstract class Loggers {
   public static final Logger2.Instance defaultLogger;
   /** defaultLogger under the name some callers use. */
   public static final Logger2.Instance DEFAULT;
   /**
    * Starts as an empty array. It is volatile, so a reassigned array is seen on every thread.
    */
   public static volatile Logger2[] loggers;

   static {
      defaultLogger = new Logger2.Instance();
      DEFAULT = defaultLogger;
      new ArrayList<>();
      loggers = new Logger2[0];
   }

   /** A warning through the default logger (Logger2.logWarn). */
   public static void logWarn(Object... args) {
      Logger2.logWarn(args);
   }
}
