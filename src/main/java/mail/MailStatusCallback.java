package mail;

/**
 * The status callback that MailManager.sendMail takes beside its result transformer.
 */
public interface MailStatusCallback {
}
