/*
 * Has a string identifier and accepts SupportSQLiteProgram instances through register.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface Tracker {
    String getIdentifier();
    void register(SupportSQLiteProgram experiment);
}
