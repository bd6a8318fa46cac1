@file:JvmName("LoggerExtensions")

package app.logging

/**
 * Timber's Forest.w as the Kotlin callers write it (Loggers.defaultLogger.logWarn()): Kotlin
 * reaches Logger2's static logWarn only through the class, so this hands the call on to it.
 */
fun Logger2.logWarn(vararg args: Any?) = Logger2.logWarn(*args)
