package drive.api;

import elvibex.filereader.office.pdf.word.DocsReader.common.autoshape.pathbuilder.arrow.strings.StringConstants;

/**
 * The {@link DriveClient} class picks the root URL that Drive requests are sent to.
 */
public final class DriveClient extends ba.a_2 {

  /**
   * An unset GOOGLE_API_USE_MTLS_ENDPOINT counts as "auto"; only {@code StringConstants.alwaysValue}
   * selects the mTLS root URL.
   */
  public DriveClient(final da.e httpTransport, final x9.a_2 requestInitializer) {
    // Any other value, including "auto", sends requests to the plain googleapis.com root URL; both
    // URLs end with a slash.
    super(
        httpTransport,
        StringConstants.alwaysValue.equals(
                System.getenv("GOOGLE_API_USE_MTLS_ENDPOINT") == null
                    ? "auto"
                    : System.getenv("GOOGLE_API_USE_MTLS_ENDPOINT"))
            ? "https://www.mtls.googleapis.com/"
            : "https://www.googleapis.com/",
        requestInitializer);
  }
}
