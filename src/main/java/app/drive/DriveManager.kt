package app.drive

import android.content.Context
import app.callbacks.ValueTransformer
import app.core.types.ResultBox
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.services.drive.Drive
import com.google.api.client.json.gson.GsonFactory
import holders.SignInHelperHolder
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DriveManager(val context: Context) {
    /**
     * SupervisorJob keeps one failed child from cancelling the others, including the collector
     * launched in init.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField
    val signInHelper: GoogleSignInHelper = SignInHelperHolder.getSignInHelper()
    @JvmField
    val scopes: List<String> = signInHelper.requiredScopes.map { it.scopeUri }
    // Files go to the app data folder when that scope is requested.
    @JvmField
    val spaceName: String = if (scopes.contains("https://www.googleapis.com/auth/drive.appdata")) "appDataFolder" else "drive"
    @JvmField
    var driveService: Drive? = null
    @JvmField
    val ioDispatcher = Dispatchers.IO
    @JvmField
    val activeRequests = AtomicInteger(0)
    @JvmField
    var cachedTimestamp: Long? = null

    init {
        scope.launch {
            // Collection starts at construction and runs until scope is cancelled.
            SignInStateCollector(this@DriveManager).collectSignInState()
        }
    }

    // Builds a Drive client for the signed-in account; null when signed out or on failure.
    fun createDriveService(): Drive? {
        // Reads the current StateFlow value, so a null account returns before any credential is
        // built.
        val googleSignInAccount = signInHelper.accountFlow.value ?: return null
        return try {
            // An empty scope list throws here, and the catch below turns that into a null result.
            require(scopes.isNotEmpty())
            // Scopes are joined by single spaces. For example, scopes a and b give "oauth2: a b".
            val str = "oauth2: " + scopes.joinToString(" ")
            val usingOAuth2 = GoogleAccountCredential(context, str)
            usingOAuth2.setSelectedAccount(googleSignInAccount.account)

            Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), usingOAuth2).apply {
                setApplicationName("GoogleDriveIntegration 3")
                // The Drive server's root URL is a setting (system property drive.rootUrl); by default the client's own.
                System.getProperty("drive.rootUrl")?.let { setRootUrl(it) }
            }.build()
        } catch (unused: Throwable) {
            null
        }
    }

    suspend fun downloadFile(str: String, file: File, getPath: ((Any?) -> Unit)?): Result<Any?> {
        // Runs the block on the IO dispatcher while the caller suspends until it returns.
        return withContext(ioDispatcher, FileDownloadCoroutine(this, str, getPath?.let { ValueTransformer(it) }, file, null) as suspend CoroutineScope.() -> ResultBox).toResult()
    }

    suspend fun fetchFileList(str: String): Result<Any?> {
        return withContext(ioDispatcher, FetchAllFilesCoroutine(this, str, null) as suspend CoroutineScope.() -> ResultBox).toResult()
    }

    /** The list and download blocks give a ResultBox (a value, or a failure); callers take it as a Result. */
    private fun ResultBox.toResult(): Result<Any?> =
        ResultBox.exceptionOrNull(value)?.let { Result.failure<Any?>(it) } ?: Result.success(value)

    companion object {
        @JvmField
        @Volatile
        var instance: DriveManager? = null

        @JvmField
        val instanceLock = Any()
    }
}
