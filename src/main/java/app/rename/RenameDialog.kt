/*
 * Checks a proposed new name before a rename and reports true or false through the callback. It
 * rejects a name that is empty, refused by the parent or refused by sanitize, and one that the
 * NameValidator from getListener reports as taken. For a file whose extension would change, it
 * asks in a dialog first. cache2 is emptied when the view is destroyed.
 */
package app.rename

import app.logging.Loggers
import app.drive.sanitize
import app.fileitem.FileItem
import app.pdf.getFileExtension
import bls.filesmanager.easy.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.LinkedHashMap

abstract class RenameDialog : NameDialogFragment() {
    /**
     * Emptied only through clearCache, which onDestroyView calls.
     */
    val cache2 = LinkedHashMap<Any, Any>()

    override fun clearCache() {
        cache2.clear()
    }

    final override fun validateName(name: String, file: FileItem?, callback: app.callbacks.ValueTransformer) {
        // The parent's checks (unchanged name, invalid characters) only gate; the rename waits for the checks below.
        var valid = false
        // valid is read right after this call, so only a result given before the parent returns
        // counts; otherwise valid stays false.
        super.validateName(name, file) { valid = it == true; Unit }
        if (name.isEmpty()) {
            binding.nameLayout.error = getString(R.string.file_name_error_empty)
            callback(false)
            return
        }
        // A name the parent rejected ends here without an error text or a callback from this
        // method.
        if (!valid) return
        if (name.sanitize() == null) {
            binding.nameLayout.error = getString(R.string.file_name_error_invalid)
            callback(false)
            return
        }

        // Extension of the current name, empty when there is no name
        val extension = if (file?.name?.isNotEmpty() == true) {
            file?.name?.getFileExtension()
        } else {
            ""
        }
        Loggers.logWarn()
        val listener = getListener()
        // validate returning true means the name is already taken.
        if (listener.validate(name)) {
            binding.nameLayout.error = getString(R.string.file_name_error_already_exists)
            callback(false)
            return
        }

        // Only files that are not directories go through the extension check; directories and a
        // null file continue below.
        if (file != null && !file.isDirectory) {
            if (listener.validate(name)) {
                binding.nameLayout.error = getString(R.string.file_name_error_already_exists)
                callback(false)
                return
            }
            // For example, "a.txt" to "b.txt" is accepted at once, while "a.txt" to "b.pdf" opens
            // the dialog. Its buttons pass the same callback to ConfirmClickListener or
            // NameFillClickListener.
            if (extension?.isNotEmpty() == true) {
                val newExtension = if (name.trim().isNotEmpty()) {
                    name.getFileExtension()
                } else {
                    ""
                }
                Loggers.logWarn()
                if (extension == newExtension) {
                    callback(true)
                    return
                }
                // Ask before the file extension is changed
                runCatching {
                    MaterialAlertDialogBuilder(requireContext(), 0)
                        .setTitle(getString(R.string.rename_file_extension))
                        .setMessage(getString(R.string.extension_change_alert))
                        .setPositiveButton(getString(R.string.rename), ConfirmClickListener(this, callback))
                        .setBackground(context?.getDrawable(R.drawable.round_corner_white))
                        .setNegativeButton(
                            getString(R.string.cancel),
                            NameFillClickListener(this, file, callback)
                        )
                        .create().show()
                }
            } else {
                // A file without an extension is accepted with no prompt.
                callback(true)
            }
            return
        }

        if (listener.validate(name)) {
            binding.nameLayout.error = getString(R.string.file_name_error_already_exists)
            callback(false)
            return
        }

        Loggers.logWarn()
        callback(true)
    }

    /**
     * Uses the parent fragment when it is a RenameFragment. Otherwise, or when there is no parent,
     * it uses the activity. The result is then cast to NameValidator, which throws if the cast
     * does not hold.
     */
    open fun getListener(): NameValidator {
        return runCatching {
            requireParentFragment() as? RenameFragment ?: requireActivity() as RenameFragment
        }.getOrElse {
            requireActivity() as RenameFragment
        } as NameValidator
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
