/*
 * Sends one plain-text email over SMTP inside a coroutine and reports the outcome to an optional
 * callback as Boolean.TRUE or Boolean.FALSE. invoke calls create, which copies the mail fields
 * into a fresh task and stores the coroutine scope, then runs invokeSuspend on that copy.
 * invokeSuspend builds JavaMail properties from smtpConfig, creates a session, sends the message
 * and returns a ResultBox holding either the unit value or the failure. Send errors are caught and
 * returned, never thrown.
 */
package app.handlers;

import app.callbacks.ActionWithTwoArgs;
import app.callbacks.ValueTransformer;
import app.core.types.FailureResult;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import app.logging.Loggers;

import java.util.Properties;

import kotlinx.coroutines.CoroutineScope;

public final class SmtpSendTask extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    public Object scope;
    public final ServiceConfig smtpConfig;
    public final String mailTo;
    public final String mailFrom;
    public final ValueTransformer resultCallback;
    public final String mailSubject;

    public SmtpSendTask(String mailTo, String mailFrom, String mailSubject, ServiceConfig smtpConfig, ValueTransformer resultCallback, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches invoke, which takes a receiver and a completion continuation.
        super(2, continuation);
        this.smtpConfig = smtpConfig;
        this.mailTo = mailTo;
        this.mailFrom = mailFrom;
        this.resultCallback = resultCallback;
        this.mailSubject = mailSubject;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        SmtpSendTask smtpSendTask = new SmtpSendTask(this.mailTo, this.mailFrom, this.mailSubject, this.smtpConfig, this.resultCallback, continuation);
        // invokeSuspend reads scope, so it must be set here before the copy runs.
        smtpSendTask.scope = receiver;
        return smtpSendTask;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SmtpSendTask) create((CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Properties properties = new Properties();
        // Standard JavaMail SMTP keys, taken from smtpConfig as given; the system properties
        // mail.smtp.host and mail.smtp.port, when set, name another server (a local one in runs).
        properties.put("mail.smtp.host", System.getProperty("mail.smtp.host", this.smtpConfig.host));
        properties.put("mail.smtp.port", System.getProperty("mail.smtp.port", this.smtpConfig.port));
        properties.put("mail.smtp.auth", this.smtpConfig.auth);
        properties.put("mail.smtp.starttls.enable", this.smtpConfig.startTls);
        AppUtils handler = new AppUtils(0);
        // No Authenticator is passed, so this code gives the session no credentials even when
        // mail.smtp.auth is set.
        javax.mail.Session session = javax.mail.Session.getInstance(properties, null);
        // Turn on session debug output and log the mail library version.
        session.setDebug(true);
        try {
            javax.mail.internet.MimeMessage message = new javax.mail.internet.MimeMessage(session);
            message.setFrom(new javax.mail.internet.InternetAddress(this.mailFrom));
            // InternetAddress.parse accepts a comma-separated list, so mailTo may name several
            // recipients.
            message.setRecipients(javax.mail.Message.RecipientType.TO, javax.mail.internet.InternetAddress.parse(this.mailTo));
            message.setSubject(this.mailSubject);
            // The body is the subject text; the class has no separate body field.
            message.setText(this.mailSubject);
            // Errors raised here, or by malformed addresses above, skip the success callback and
            // land in the catch block.
            javax.mail.Transport.send(message);
            if (this.resultCallback != null) {
                this.resultCallback.transform(Boolean.TRUE);
            }
            return new ResultBox(UnitValue.UNIT_VALUE);
        } catch (Throwable error) {
            Object failure = ErrorLogger.createFailure(error);
            ValueTransformer callback = this.resultCallback;
            // The callback hears FALSE only when the wrapped failure yields an exception.
            if (ResultBox.exceptionOrNull(failure) != null) {
                Loggers.defaultLogger.setTag("MailManager");
                Logger2.clearAll();
                if (callback != null) {
                    callback.transform(Boolean.FALSE);
                }
            }
            // The failure is returned inside a ResultBox, so callers must inspect the result to
            // see it.
            return new ResultBox(failure);
        }
    }
}
