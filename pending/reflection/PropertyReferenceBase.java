/*
 * Adds property-reference behavior to CallableReference. A flag word picks topLevel and
 * noReflection, and equality compares owner, name, signature and receiver. The reflected form is
 * computed lazily and cached in the inherited reflected field.
 */
package reflection;

import app.enums.ConstantNames;

import hashing.HashCodes;

import reflect.KCallable;
import reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReferenceBase extends CallableReference implements KProperty {
    public final boolean noReflection;

    /**
     * Bit 1 of i sets topLevel and bit 2 sets noReflection; for example, i = 3 sets both and i = 0
     * sets neither.
     */
    public PropertyReferenceBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, (i & 1) == 1);
        this.noReflection = (i & 2) == 2;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof PropertyReferenceBase) {
            PropertyReferenceBase other = (PropertyReferenceBase) object;
            // getOwner builds a new wrapper on each call, so owners are compared with equals,
            // which ClassReference bases on the wrapped class.
            if (!getOwner().equals(other.getOwner()) || !this.name.equals(other.name) || !this.signature.equals(other.signature) || !Intrinsics.areEqual(this.receiver, other.receiver)) {
                return false;
            }
            return true;
        } else if (object instanceof KProperty) {
            return object.equals(getReflected());
        } else {
            return false;
        }
    }

    /**
     * Returns this when reflection is disabled; otherwise computeReflected runs on first use and
     * later calls reuse the cached result.
     */
    public final KCallable getReflected() {
        if (this.noReflection) {
            return this;
        }
        KCallable kCallable2 = this.reflected;
        if (kCallable2 != null) {
            return kCallable2;
        }
        KCallable computeReflected = computeReflected();
        this.reflected = computeReflected;
        return computeReflected;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash; this stays consistent with equals, which still
        // requires matching owner, name and signature.
        int ownerHash = getOwner().hashCode() * 31;
        int nameHash = HashCodes.combine(this.name, ownerHash, 31);
        return this.signature.hashCode() + nameHash;
    }

    @Override
    public final String toString() {
        KCallable kCallable = getReflected();
        if (kCallable != this) {
            return kCallable.toString();
        }
        // When no distinct reflected object exists, the text is built from the property name
        // alone.
        return ConstantNames.appendTwo(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
