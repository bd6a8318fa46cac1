package reflection;

public abstract class Reflections {
    public static final LambdaRenderer FACTORY;

    static {
        LambdaRenderer obj = null;
        try {
            // The factory is loaded by class name. Any of these load failures leaves obj null
            // instead of failing class initialization.
            obj = (LambdaRenderer) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | IllegalAccessException | InstantiationException unused) {
        }
        // Fall back to the plain factory when full reflection is not on the classpath
        FACTORY = obj == null ? new LambdaRenderer() : obj;
    }

    public static kotlin.jvm.internal.ClassReference createKotlinClass(Class cls) {
        FACTORY.getClass();
        // A new ActivityArgs is built on every call, whichever factory was loaded.
        return new kotlin.jvm.internal.ClassReference(cls);
    }

    /** The Kotlin class of cls, from Kotlin's own reflection (its cached one when full reflection is present). */
    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }

    public static kotlin.reflect.KClass kotlinClassOf(Class cls) {
        return getOrCreateKotlinClass(cls);
    }
}
