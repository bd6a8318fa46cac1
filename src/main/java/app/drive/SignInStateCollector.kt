package app.drive

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.flow.collectLatest

// Follows the signed-in account for the lifetime of the owner's scope.
internal class SignInStateCollector(private val owner: DriveManager) {
    /**
     * collectLatest cancels the block for the previous account when a new account is emitted.
     */
    suspend fun collectSignInState() {
        owner.signInHelper.accountFlow.collectLatest(SignInAccountCoroutine(owner, null) as suspend (GoogleSignInAccount?) -> Unit)
    }
}
