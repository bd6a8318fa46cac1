/*
 * Single-method supplier that returns an untyped value to its caller.
 */
package ads.client.bridge;

public interface ValueSupplier {
    Object getValue();
}
