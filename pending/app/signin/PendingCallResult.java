/*
 * Base for sign-in pending results that need a non-null API client; subclasses supply executeOn,
 * which sends their service call through the given client.
 */
package app.signin;

import elvibex.filereader.office.pdf.word.DocsReader.constant.misc.MiscConstants;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.BasePendingResult;

import gb.c1_2;

import k7.x_2;

public abstract class PendingCallResult extends BasePendingResult {
    public PendingCallResult(x_2 apiClient) {
        super(apiClient);
        z6.c_2 api = f7.b_2.a;
        // The null check runs only after the superclass constructor has already received the
        // client.
        if (apiClient == null) {
            throw new NullPointerException(MiscConstants.googleApiClientNullMessage);
        }
        c1_2.j(api, "Api must not be null");
    }

    public abstract void executeOn(l7.i client) throws RemoteException;
}
