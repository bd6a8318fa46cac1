package app.signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.ReentrantLock;

public final class AccountCache {

    public static AccountCache instance;

    public final h7.b_2 store;

    public GoogleSignInAccount account;

    /**
     * Loads the stored account once, at construction.
     */
    public AccountCache(Context context) {
        h7.b_2 storage = h7.b_2.a(context);
        this.store = storage;
        this.account = storage.b();
        storage.c();
    }

    /**
     * Keeps only the application context, so the singleton never holds an Activity. The first call
     * creates the instance.
     */
    public static synchronized AccountCache getInstance(Context context) {
        AccountCache accountCache;
        synchronized (AccountCache.class) {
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
     * The lock is released on both paths. The account is nulled only after the clear call returns.
     */
    public final synchronized void clearAccount() {
        h7.b_2 storage = this.store;
        ReentrantLock reentrantLock = storage.a;
        reentrantLock.lock();
        try {
            storage.b.edit().clear().apply();
            reentrantLock.unlock();
            this.account = null;
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }
}
