/*
 * Config exception for a failed server connection, with a fixed message.
 */
package app.fetch;

public final class ServerConnectionException extends ConfigException {
    public ServerConnectionException() {
        super("Unable to connect to the server. Check your connection and try again.", 0);
    }
}
