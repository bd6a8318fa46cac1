@file:JvmName("FragmentCallsKt")

package app.util

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** The same as finishHostActivity(fragment), called on the fragment. */
fun Fragment.finishHostActivity() = finishHostActivity(this)

/** The same as startActivitySafely(fragment, intent), called on the fragment. */
fun Fragment.startActivitySafely(intent: Intent) = startActivitySafely(this, intent)

/** The current value, typed as the LiveData's own type (a value is set before it is read). */
@Suppress("UNCHECKED_CAST")
val <T> LiveData<T>.valueCompat: T
    get() = value as T
