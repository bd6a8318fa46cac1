package config;

/**
 * FileUtils2.DEFAULT_CONFIG: constructed with a kind (5) and no value, which is all that its
 * caller gives it.
 */
public final class ConfigHolder {
    public final int kind;
    public final Object value;

    public ConfigHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
