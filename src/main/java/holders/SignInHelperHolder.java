package holders;

import app.drive.GoogleSignInHelper;

/**
 * The lock that guards making the shared GoogleSignInHelper (made with the id the caller gave it),
 * and the shared helper itself for the Drive code.
 */
public final class SignInHelperHolder {
    public final int id;
    public final int flags;

    public SignInHelperHolder(int id, int flags) {
        this.id = id;
        this.flags = flags;
    }

    /**
     * The helper SignInProviderInitializer made; DriveProviderInitializer depends on it, so it is
     * made before any DriveManager.
     */
    public static GoogleSignInHelper getSignInHelper() {
        GoogleSignInHelper helper = GoogleSignInHelper.instance;
        if (helper == null) {
            throw new IllegalStateException("GoogleSignInHelper not initialized");
        }
        return helper;
    }
}
