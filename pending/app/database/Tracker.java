package app.database;

import sqlite.SqliteProgram;

/**
 * Identified by getIdentifier; register hands it each SqliteProgram to track.
 */
public interface Tracker {
    String getIdentifier();
    void register(SqliteProgram experiment);
}
