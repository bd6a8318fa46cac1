/*
 * Wraps one PlayerBinding in a final field set once at construction.
 */
package app.fetch;

import app.immutable.PlayerBinding;

public final class ConfigHolder {
    public final PlayerBinding config;

    public ConfigHolder(PlayerBinding playerBinding) {
        this.config = playerBinding;
    }
}
