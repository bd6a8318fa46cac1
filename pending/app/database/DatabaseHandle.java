/*
 * Names, configures and hands out a Database connection, and is closeable.
 */
package app.database;

import java.io.Closeable;

public interface DatabaseHandle extends Closeable {
    String getDatabaseName();
    void setWriteAheadLoggingEnabled(boolean enabled);
    Database getConnection();
}
