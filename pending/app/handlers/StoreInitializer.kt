package app.handlers

import app.dispatch2.HostActivity
import app.viewtree.StoreRepository
import viewfinder.ViewFinder

/** Runs the store refresh within the host's lifecycle. */
suspend fun initializeStore(context: HostActivity, store: StoreRepository) {
	ViewFinder.runWithLifecycle(context) {
		// Called inside the block so it follows the host's lifecycle handling.
		store.refreshIfNeeded()
	}
}
