package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

/**
 * The app's activity result contracts; the id picks one.
 * 1: Google sign-in (the home page's Drive entry): the input is the sign-in client, whose sign-in
 * screen is started; the result is that screen's data, or null when it was cancelled.
 */
public final class v0_2 extends ActivityResultContract<Object, Intent> {
    public final int id;

    public v0_2(int id) {
        this.id = id;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (this.id) {
            case 1:
                return ((GoogleSignInClient) input).getSignInIntent();
            default:
                throw new IllegalStateException("v0_2: no contract for id " + this.id);
        }
    }

    @Override
    public Intent parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK ? intent : null;
    }
}
