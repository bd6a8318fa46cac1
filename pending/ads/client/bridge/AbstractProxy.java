/*
 * Abstract binder proxy base built with no binder, no descriptor and zero.
 */
package ads.client.bridge;

public abstract class AbstractProxy extends BinderProxy {
    protected AbstractProxy() {
        super(null, null, 0);
    }
}
