package mail.store;

import nd.d;

/**
 * Provider entry for protocol "imap", naming JavaMail's IMAPStore as the implementing class.
 */
public final class ImapProvider extends d {
   public ImapProvider() {
      super(nd.c_2.b, "imap", "com.sun.mail.imap.IMAPStore", "Oracle", (String)null);
   }
}
