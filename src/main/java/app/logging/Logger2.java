package app.logging;

import java.util.Arrays;

/**
 * While Loggers.loggers is empty, as it starts, every method here returns without doing anything.
 */
public class Logger2 {
   /**
    * Holds a separate tag for each thread.
    */
   public final ThreadLocal tagHolder = new ThreadLocal<>();
   /**
    * A default logger for the callers that log through Kotlin's companion form
    * (Logger2.kotlinStyle.logWarn(...)): the calls are the static ones of this class.
    */
   public static final Instance kotlinStyle = new Instance();

   public static void logDebug(Object... args) {
      Logger2[] loggers = Loggers.loggers;
      int count = loggers.length;

      for(int index = 0; index < count; ++index) {
         // Each registered logger gets its own copy of the argument array.
         Object[] copy = Arrays.copyOf(args, args.length);
         logDebug(copy);
      }

   }

   public static void clearAll() {
      Logger2[] loggers = Loggers.loggers;
      int count = loggers.length;

      for(int index = 0; index < count; ++index) {
         clearAll();
      }

   }

   public static void logError(Object... args) {
      Logger2[] loggers = Loggers.loggers;
      int count = loggers.length;

      for(int index = 0; index < count; ++index) {
         Object[] copy = Arrays.copyOf(args, args.length);
         logError(copy);
      }

   }

   public static void logInfo(Object... args) {
      Logger2[] loggers = Loggers.loggers;
      int count = loggers.length;

      for(int index = 0; index < count; ++index) {
         Object[] copy = Arrays.copyOf(args, args.length);
         logInfo(copy);
      }

   }

   public static void logVerbose(Object... args) {
      Logger2[] loggers = Loggers.loggers;
      int count = loggers.length;

      for(int index = 0; index < count; ++index) {
         Object[] copy = Arrays.copyOf(args, args.length);
         logVerbose(copy);
      }

   }

   public static void logWarn(Object... args) {
      Logger2[] loggers = Loggers.loggers;
      int count = loggers.length;

      for(int index = 0; index < count; ++index) {
         Object[] copy = Arrays.copyOf(args, args.length);
         logWarn(copy);
      }

   }

   /**
    * Writes the tag to every registered logger, not just this one, and only for the calling
    * thread.
    */
   public final void setTag(String tag) {
      Logger2[] loggers = Loggers.loggers;
      int count = loggers.length;

      for(int index = 0; index < count; ++index) {
         Logger2 logger = loggers[index];
         logger.tagHolder.set(tag);
      }

   }

   /** The verbose log call under the name some callers use. */
   public static void v(Object... args) {
      logVerbose(args);
   }

   /** The debug log call under the names some callers use. */
   public static void debug(Object... args) {
      logDebug(args);
   }

   public static void log(Object... args) {
      logDebug(args);
   }

   public static void w(Object... args) {
      logWarn(args);
   }

   /**
    * The default logger (Loggers.defaultLogger) for callers that log through the instance, as
    * Kotlin code does: each call hands on to the static log call of the same name.
    */
   public static final class Instance extends Logger2 {
      public void logWarn() {
         Logger2.logWarn(new Object[0]);
      }

      public void logWarn(Object arg) {
         Logger2.logWarn(new Object[]{arg});
      }

      public void debug() {
         Logger2.debug(new Object[0]);
      }
   }
}
