/*
 * Looks up a valid account on the IO dispatcher, publishes it (or null) to accountState, then
 * saves its email in the background.
 */
package app.drive

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Restores the last account in the background and publishes it.
internal class SilentSignInRunner(private val owner: GoogleSignInHelper) {
    suspend fun restoreSignIn() {
        var googleSignInAccount: GoogleSignInAccount? =
            withContext(owner.ioDispatcher, FindValidAccountCoroutine(owner, null) as suspend CoroutineScope.() -> GoogleSignInAccount?)
        owner.accountState.value = googleSignInAccount
        val str =
            if (googleSignInAccount != null) googleSignInAccount.email else null
        // The save is launched, not awaited, so restoreSignIn returns before it finishes.
        owner.scope.launch(
            owner.ioDispatcher,
            block = SaveSignedAccountCoroutine(owner, str, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
