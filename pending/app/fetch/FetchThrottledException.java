/*
 * Config exception for a throttled fetch, always carrying the same message.
 */
package app.fetch;

public final class FetchThrottledException extends ConfigException {
    public FetchThrottledException() {
        super("Fetch was throttled.");
    }
}
