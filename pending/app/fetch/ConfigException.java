/*
 * Base exception for config fetching; each constructor hands BaseException the fixed value 1 along
 * with a message and, where given, a cause.
 */
package app.fetch;

public class ConfigException extends app.errors.BaseException {
    public ConfigException(String str) {
        super(str, 1);
    }

    public ConfigException(String str, Exception exc) {
        super(1, str, exc);
    }

    // The int argument is ignored.
    public ConfigException(String str, int i) {
        super(str, 1);
    }

    public ConfigException(Throwable th) {
        super(1, "Unable to parse config update message.", th);
    }
}
