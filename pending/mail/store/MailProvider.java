package mail.store;

import mail.smtp.d;

/**
 * Empty abstract base, named as the implementing class by both IMAP provider entries.
 */
public abstract class MailProvider extends d {
}
