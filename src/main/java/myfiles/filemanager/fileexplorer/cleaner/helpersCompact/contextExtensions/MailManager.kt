/*
 * Sends mail over SMTP without blocking the caller's thread. sendMail moves to Dispatchers.Default
 * and runs an SmtpSendTask built from the recipient, sender, subject, service config and
 * transformer, suspending until that task finishes. The constants hold standard mail property keys
 * and a Gmail SMTP host on port 587.
 */
package myfiles.filemanager.fileexplorer.cleaner.helpersCompact.contextExtensions

import app.callbacks.ValueTransformer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mail.MailStatusCallback
import app.handlers.ServiceConfig
import app.handlers.SmtpSendTask

object MailManager {
    private const val PROP_SMTP_AUTH: String = "mail.smtp.auth"
    private const val PROP_SMTP_HOST: String = "mail.smtp.host"
    private const val PROP_SMTP_START_TLS: String = "mail.smtp.starttls.enable"
    private const val PROP_SMTP_PORT: String = "mail.smtp.port"
    const val SMTP_MAIL_HOST: String = "smtp.gmail.com"
    const val SMTP_MAIL_PORT: String = "587"
    suspend fun sendMail(mailFrom:String? , mailSubject:String? , mailTo : String? , callback : MailStatusCallback? , properties: ServiceConfig? = ServiceConfig() , callbackTransformer: ValueTransformer? = null) {
        withContext(Dispatchers.Default , SmtpSendTask(mailTo , mailFrom , mailSubject , properties, callbackTransformer, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }
}
