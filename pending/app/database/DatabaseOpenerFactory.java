/*
 * Builds a DatabaseHandle from the settings held in a DatabaseConfig.
 */
package app.database;

public interface DatabaseOpenerFactory {
    DatabaseHandle create(DatabaseConfig configuration);
}
