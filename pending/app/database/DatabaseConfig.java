/*
 * Holds the settings a DatabaseOpenerFactory needs to create a DatabaseHandle; context is final
 * while name, callback and migration flag stay mutable.
 */
package app.database;

import android.content.Context;

import callback.PlayerConfig;

public final class DatabaseConfig {
    public final Context context;
    public String databaseName;
    public PlayerConfig callback;
    public boolean allowMigration;

    public DatabaseConfig(Context context, String databaseName, PlayerConfig callback, boolean allowMigration) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.allowMigration = allowMigration;
    }
}
