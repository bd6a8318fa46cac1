package drive.api;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.api.client.googleapis.GoogleUtils;

/**
 * Service definition for Drive.
 *
 * <p>
 * Loading this class fails when the google-api-client version is older than 1.31.1.
 * </p>
 */
public final class DriveService extends ba.b_2 {

  static {
    // Accepts b=1 with c>=32, or c=31 with d>=1, and any b>=2; so b=1, c=31, d=0 throws.
    if (!((GoogleUtils.b == 1 && (GoogleUtils.c >= 32 || GoogleUtils.c == 31 && GoogleUtils.d >= 1))
            || GoogleUtils.b >= 2)) {
      throw new IllegalStateException(
          m3_2.D(
              "You are currently running with version %s of google-api-client. "
                  + "You need at least version 1.31.1 of google-api-client to run version "
                  + "2.0.0 of the Drive API library.",
              new Object[] {GoogleUtils.a}));
    }
  }

  public DriveService(DriveClient builder) {
    super(builder);
  }
}
