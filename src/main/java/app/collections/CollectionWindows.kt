@file:JvmName("CollectionWindowsKt")

package app.collections

import android.content.SharedPreferences
import android.content.res.Configuration
import android.util.Log
import app.checks.Checks
import app.util.fileTypeOf
import java.util.Locale

/**
 * A merged holder of small helpers: the parameter checks and equality test of the storage
 * choosers' inlined lambdas, the locale configuration, the MIME type of a path, a boolean
 * preference write and a few string and list builders.
 */

/** A parameter null check (Intrinsics.checkNotNullParameter). */
fun checkNotNull(value: Any?, name: String) = Checks.checkNotNullParameter(value, name)

fun requireEnumValue(value: Any?, name: String) = checkNotNull(value, name)

fun requireValid(value: Any?, name: String) = checkNotNull(value, name)

/** The storage choosers' test: both lambda parameters checked, then whether value is expected. */
fun isSdCard(first: Any?, firstName: String, second: Any?, secondName: String, value: Any?, expected: Any?): Boolean =
    Checks.checkedEquals(first, firstName, second, secondName, value, expected)

fun isSdCardChoice(first: Any?, firstName: String, second: Any?, secondName: String, value: Any?, expected: Any?) =
    isSdCard(first, firstName, second, secondName, value, expected)

fun isSdCardSelection(first: Any?, firstName: String, second: Any?, secondName: String, value: Any?, expected: Any?) =
    isSdCard(first, firstName, second, secondName, value, expected)

fun checkArgsAndEquals(first: Any?, firstName: String, second: Any?, secondName: String, value: Any?, expected: Any?) =
    isSdCard(first, firstName, second, secondName, value, expected)

fun checkNotNullAndEquals(first: Any?, firstName: String, second: Any?, secondName: String, value: Any?, expected: Any?) =
    isSdCard(first, firstName, second, secondName, value, expected)

fun validateArgs(first: Any?, firstName: String, second: Any?, secondName: String, value: Any?, expected: Any?) =
    isSdCard(first, firstName, second, secondName, value, expected)

fun checkParamsAndEquals(first: Any?, firstName: String, second: Any?, secondName: String, value: Any?, expected: Any?) =
    isSdCard(first, firstName, second, secondName, value, expected)

fun matchesStorage(first: Any?, firstName: String, second: Any?, secondName: String, value: Any?, expected: Any?) =
    isSdCard(first, firstName, second, secondName, value, expected)

fun checkedEquals(first: Any?, firstName: String, second: Any?, secondName: String, value: Any?, expected: Any?) =
    isSdCard(first, firstName, second, secondName, value, expected)

/** The MIME type for a path's extension, or the any-type when it has none known. */
fun getMimeType(path: String): String = fileTypeOf(path)

fun getMimeTypeFromPath(path: String) = getMimeType(path)

fun getFileName(path: String) = getMimeType(path)

fun getName(path: String) = getMimeType(path)

fun encodePath(path: String) = getMimeType(path)

/**
 * A configuration that carries only [locale] (and its layout direction), for
 * Resources.updateConfiguration or createConfigurationContext; the locale becomes the default too.
 */
fun createConfiguration(locale: Locale): Configuration {
    Locale.setDefault(locale)
    val configuration = Configuration()
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)
    return configuration
}

fun createLocaleConfiguration(locale: Locale) = createConfiguration(locale)

@JvmName("createLocaleConfigurationOf")
fun Locale.createLocaleConfiguration() = createConfiguration(this)

fun configurationFor(locale: Locale) = createConfiguration(locale)

fun localeConfiguration(locale: Locale) = createConfiguration(locale)

/** Writes one boolean preference. */
fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) =
    preferences.edit().putBoolean(key, value).apply()

fun putBooleanPref(preferences: SharedPreferences, key: String, value: Boolean) = putBoolean(preferences, key, value)

fun <T> newArrayList(): ArrayList<T> = ArrayList()

/** prefix + count + suffix. */
fun formatCount(prefix: String, count: Int, suffix: String): String = prefix + count + suffix

/** builder + value + suffix, as the string. */
fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String =
    builder.append(value).append(suffix).toString()

/** A warning in the log under tag: message followed by value. */
fun log(message: String, value: Int, tag: String) {
    Log.w(tag, message + value)
}

/** The items of a selection set as a new list, in its iteration order. */
fun <T> Iterable<T>.toFileList(): ArrayList<T> = toCollection(ArrayList())
