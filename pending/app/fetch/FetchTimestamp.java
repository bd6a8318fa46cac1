/*
 * Mutable holder whose timestamp starts at ConfigMetadata's default timestamp value.
 */
package app.fetch;

public final class FetchTimestamp {
    public long timestampMillis = app.metadata.ConfigMetadata.defaultTimestamp;
}
