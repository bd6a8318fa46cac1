package mail.store;

import nd.d;

/**
 * Provider entry for protocol "imap", naming MailProvider as the implementing class.
 */
public final class ImapProvider extends d {
   public ImapProvider() {
      super(nd.c_2.b, "imap", MailProvider.class.getName(), "Oracle", (String)null);
   }
}
