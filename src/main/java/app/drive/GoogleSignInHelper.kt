/*
 * Tracks the Google account used for Drive access and builds sign-in clients for it. Construction
 * launches a background restore that writes into accountState, and readers observe it only through
 * the read-only accountFlow. createSignInClient builds its options from requiredScopes. signOut2
 * obtains the sign-out task on the IO dispatcher, then suspends until that task completes.
 */
package app.drive

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import holders.SignInHelperHolder
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoogleSignInHelper(@JvmField val context: Context) {

    /**
     * SupervisorJob keeps one failed child, such as the restore, from cancelling the others in
     * this scope.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField
    val ioDispatcher = Dispatchers.IO
    @JvmField
    val signInPrefs: SharedPreferences = context.getSharedPreferences("sign_in", Context.MODE_PRIVATE)

    /**
     * It is null until the restore finishes, and it stays null when no account is found.
     */
    @JvmField
    val accountState = MutableStateFlow<GoogleSignInAccount?>(null)
    @JvmField
    val accountFlow: StateFlow<GoogleSignInAccount?> = accountState.asStateFlow()

    /**
     * The list must stay non-empty, because createSignInClient takes its first element with
     * removeFirst, which throws on an empty list.
     */
    @JvmField
    val requiredScopes: List<Scope> = listOf(Scope("https://www.googleapis.com/auth/drive.readonly"))

    init {
        scope.launch {
            SilentSignInRunner(this@GoogleSignInHelper).restoreSignIn()
        }
    }

    companion object {

        @JvmField
        @Volatile
        var instance: GoogleSignInHelper? = null

        @JvmField
        val driveScopeRequest = SignInHelperHolder(17, 0)
    }

    // Generates GoogleSignInClient with scopes
    fun createSignInClient(): GoogleSignInClient {
        // This is a mutable copy because removeFirst changes it. Arguments are evaluated left to
        // right, so with the single scope here that scope is passed first and the spread array is
        // empty.
        val scopes = requiredScopes.toMutableList()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(scopes.removeFirst(), *scopes.toTypedArray())
            .requestEmail()
            .requestProfile()
            .build()
        return GoogleSignIn.getClient(context, gso)
    }

    // Runs the sign-out on the IO dispatcher and waits for the task to complete.
    suspend fun signOut2(): Boolean {
        val signOutTask: Task<Void> = withContext(Dispatchers.IO, SignOutCoroutine(this, null) as suspend CoroutineScope.() -> Task<Void>)

        // The coroutine resumes only through SignInTaskListener on completion. The failure
        // listener does nothing, so the result comes from that listener alone.
        return suspendCoroutine { cont ->
            signOutTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                SignInResultCallback(
                    this
                )
            )
            signOutTask.addOnFailureListener(TaskExecutors.MAIN_THREAD,
                OnFailureListener { }
            )
            signOutTask.addOnCompleteListener(SignInTaskListener(cont))
        }
    }
}
