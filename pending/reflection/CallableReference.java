/*
 * Holds what identifies a callable reference (receiver, owning class, name, signature and a
 * top-level flag) and resolves its owner on demand. A top-level owner is wrapped in a
 * ClassReference, and any other owner comes from Reflections.createKotlinClass.
 */
package reflection;

import reflect.KCallable;

import java.io.Serializable;

public abstract class CallableReference implements KCallable, Serializable {

    /**
     * Caches the resolved reflective form. Being transient, it is not serialized and is null again
     * after deserialization, so PropertyReferenceBase.getReflected fills it anew.
     */
    public transient KCallable reflected;

    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean topLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean topLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.topLevel = topLevel;
    }

    public abstract KCallable computeReflected();

    public final ScanSettings getOwner() {
        Class owner = this.owner;
        // With no owner class there is nothing to wrap, so null is returned.
        if (owner == null) {
            return null;
        }
        if (topLevel) {
            Reflections.FACTORY.getClass();
            return new ClassReference(owner);
        } else {
            return Reflections.createKotlinClass(owner);
        }
    }

}
