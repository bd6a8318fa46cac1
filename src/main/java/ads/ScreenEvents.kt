package ads

import android.content.Context

/** Records that [screen] was opened, as the app's other events are recorded (q8.a_2.g0). */
fun logScreenEvent(context: Context, screen: String) = q8.a_2.g0(context, screen)
