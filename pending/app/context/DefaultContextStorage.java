/*
 * FormatHelper subclass that adds only a static per-thread slot and a logger.
 */
package app.context;

import java.util.logging.Logger;

public final class DefaultContextStorage extends FormatHelper {
    public static final ThreadLocal localCurrentContext = new ThreadLocal<>();
    public static final Logger LOG = Logger.getLogger(DefaultContextStorage.class.getName());
}
