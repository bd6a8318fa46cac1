/*
 * Process-wide holder of the signed-in account loaded from Storage, created on first use from the
 * application context. clearAccount wipes the stored data and then drops the in-memory account
 * while holding the instance lock, so it cannot overlap other synchronized calls on the cache.
 */
package app.signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;

import java.util.concurrent.locks.ReentrantLock;

public final class AccountCache {

    public static AccountCache instance;

    public final Storage store;

    public GoogleSignInAccount account;

    public AccountCache(Context context) {
        Storage storage = Storage.getInstance(context);
        this.store = storage;
        this.account = storage.getSavedDefaultGoogleSignInAccount();
        storage.getSavedDefaultGoogleSignInOptions();
    }

    public static synchronized AccountCache getInstance(Context context) {
        AccountCache accountCache;
        synchronized (AccountCache.class) {
            // The static instance keeps the application context rather than an activity. A later
            // call with a different context still returns the first instance.
            Context applicationContext = context.getApplicationContext();
            accountCache = instance;
            if (accountCache == null) {
                accountCache = new AccountCache(applicationContext);
                instance = accountCache;
            }
        }
        return accountCache;
    }

    /**
     * The account is nulled only after the clear call returns.
     */
    public final synchronized void clearAccount() {
        // Storage.clear takes the storage's lock itself.
        this.store.clear();
        this.account = null;
    }
}
