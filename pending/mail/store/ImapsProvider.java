package mail.store;

import nd.d;

/**
 * Same entry as ImapProvider for the protocol "imaps", naming IMAPSSLStore.
 */
public final class ImapsProvider extends d {
   public ImapsProvider() {
      super(nd.c_2.b, "imaps", "com.sun.mail.imap.IMAPSSLStore", "Oracle", (String)null);
   }
}
