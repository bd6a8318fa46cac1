package app.loading

import app.dispatch2.HostActivity
import viewfinder.ViewFinder

/** Runs the host's system bar update within its lifecycle. */
suspend fun loadBackground(context: HostActivity) {
	ViewFinder.runWithLifecycle(context) {
		// Called inside the block so it follows the host's lifecycle handling.
		context.updateSystemBarsAppearance()
	}
}
