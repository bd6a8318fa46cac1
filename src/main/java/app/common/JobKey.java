package app.common;

/**
 * The lazy holders' "not computed yet" sentinel (Kotlin's UNINITIALIZED_VALUE).
 */
public final class JobKey {
    public static final Object UNINITIALIZED = kotlin.UNINITIALIZED_VALUE.INSTANCE;
}
