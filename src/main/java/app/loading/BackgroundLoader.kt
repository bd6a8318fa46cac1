package app.loading

import app.dispatch2.HostActivity
import androidx.lifecycle.withStarted

/** Runs the host's system bar update within its lifecycle. */
suspend fun loadBackground(context: HostActivity) {
	context.withStarted {
		// Called inside the block so it follows the host's lifecycle handling.
		context.updateSystemBarsAppearance()
	}
}
