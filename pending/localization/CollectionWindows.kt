@file:JvmName("CollectionWindowsKt")

package localization

import android.content.res.Configuration
import java.util.Locale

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
