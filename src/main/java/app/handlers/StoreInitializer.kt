package app.handlers

import app.dispatch2.HostActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat as StoreRepository
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope

/** Runs the store refresh within the host's lifecycle. */
suspend fun initializeStore(context: HostActivity, store: StoreRepository) {
	context.withStarted {
		// Called inside the block so it follows the host's lifecycle handling.
		store.hide(WindowInsetsCompat.Type.navigationBars())
	}
}

/** [initializeStore] as the coroutine block that SplashActivity launches. */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StoreInitializer(context: HostActivity, store: StoreRepository, completion: Any?): Function2<Any?, Any?, Any?> {
	val block: suspend CoroutineScope.() -> Unit = { initializeStore(context, store) }
	return block as Function2<Any?, Any?, Any?>
}
