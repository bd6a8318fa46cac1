package reflect;

import app.callbacks.ValueProvider;

/**
 * The initializer of FileUtils2.lazyMethodCall: looks up the public method name of type whose
 * parameter types are parameterTypes. kind is the merged lambda's id (2).
 */
public final class ReflectiveCall implements ValueProvider {
    public final Class type;
    public final String name;
    public final Object[] parameterTypes;
    public final int kind;

    public ReflectiveCall(Class type, String name, Object[] parameterTypes, int kind) {
        this.type = type;
        this.name = name;
        this.parameterTypes = parameterTypes;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        Class[] types = new Class[this.parameterTypes.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = (Class) this.parameterTypes[i];
        }
        try {
            return this.type.getMethod(this.name, types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
