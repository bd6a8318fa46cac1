package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.dispatch2.HostActivity
import app.util3.FileUtils2
import bls.filesmanager.easy.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import java.io.File

/** Actions of the convert result screen on the converted file: its Uri, Drive and a password. */
object ViewFinder {

    /** A content Uri (the app's file provider) for the file at path. */
    fun getFileUri(context: Context, path: String): Uri = FileUtils2.getFileUri(context, path)

    /**
     * Hands the file to the Drive app's "Save to Drive". As with the e-mail action, a device
     * without the Drive app does nothing.
     */
    fun saveToDrive(activity: Activity, fileName: String, filePath: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setType("application/pdf")
        intent.setPackage("com.google.android.apps.docs")
        intent.putExtra(Intent.EXTRA_STREAM, getFileUri(activity, filePath))
        intent.putExtra(Intent.EXTRA_TITLE, fileName)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * Asks for a password and protects the PDF at filePath with it (the same password opens and
     * owns the file). An empty password is refused and the sheet stays open.
     */
    fun setPassword(activity: HostActivity, fileName: String, filePath: String) {
        val dialog = BottomSheetDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_set_password, null)
        dialog.setContentView(view)
        val field = view.findViewById<EditText>(R.id.setPasswordEdittext)
        field.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        view.findViewById<AppCompatButton>(R.id.ok_ID).setOnClickListener {
            val password = field.text.toString()
            if (password.isEmpty()) {
                field.setError(activity.getString(R.string.password_empty_war))
                return@setOnClickListener
            }
            dialog.dismiss()
            activity.lifecycleScope.launch {
                val done = withContext(Dispatchers.IO) { protectPdf(File(filePath), password) }
                Toast.makeText(activity, if (done) fileName + " " + activity.getString(R.string.saved_) else activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
        view.findViewById<AppCompatButton>(R.id.cancel_ID).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Writes the encrypted copy beside the file, then puts it in the file's place. */
    private fun protectPdf(file: File, password: String): Boolean = runCatching {
        val encrypted = File(file.parentFile, file.name + ".tmp")
        Loader.loadPDF(file).use { document ->
            document.protect(StandardProtectionPolicy(password, password, AccessPermission()))
            try {
                document.save(encrypted)
            } catch (e: Exception) {
                encrypted.delete()
                throw e
            }
        }
        if (!encrypted.renameTo(file)) {
            encrypted.copyTo(file, true)
            encrypted.delete()
        }
        true
    }.getOrDefault(false)
}
