package mail.store;

import nd.d;

/**
 * Same entry as ImapProvider, differing only in the protocol name "imaps".
 */
public final class ImapsProvider extends d {
   public ImapsProvider() {
      super(nd.c_2.b, "imaps", MailProvider.class.getName(), "Oracle", (String)null);
   }
}
