/*
 * Property reference bound to a receiver object; as a ValueProvider it yields the simple name of
 * that receiver's runtime class, and computeReflected returns the reference itself.
 */
package reflection;

import app.callbacks.ValueProvider;

import app.tasks.Assertions;

import reflect.KCallable;

public abstract class ClassSimpleNameReference extends PropertyReferenceBase implements ValueProvider {
    public ClassSimpleNameReference(Object obj) {
        // Flags value 1 sets topLevel and leaves bit 2 clear, so noReflection is false.
        super(obj, Assertions.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final KCallable computeReflected() {
        Reflections.FACTORY.getClass();
        return this;
    }

    @Override
    public final Object provide() {
        return ((kotlinx.coroutines.internal.h) this).receiver.getClass().getSimpleName();
    }
}
