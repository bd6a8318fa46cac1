/*
 * Wraps a java.lang.Class as a ScanSettings value whose equality and hash depend only on the
 * wrapped class, so two wrappers of the same class act as the same map key. Its text is the
 * class's own text followed by ClassTexts.SUFFIX.
 */
package reflection;

import texts.classref.ClassTexts;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ScanSettings {
    public final Class jClass;

    public ClassReference(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ClassReference) {
            if (Intrinsics.areEqual(this.jClass, ((ClassReference) object).jClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + ClassTexts.SUFFIX;
    }
}
