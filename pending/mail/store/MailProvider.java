package mail.store;

import mail.smtp.d;

/**
 * Empty abstract base; the IMAP provider entries name JavaMail's own stores.
 */
public abstract class MailProvider extends d {
}
