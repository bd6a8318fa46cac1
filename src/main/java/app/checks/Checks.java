/*
 * Static pass-throughs with no state of their own. Most forward to the Kotlin runtime: Intrinsics'
 * null checks and equality, CloseableKt.closeFinally and AbstractList's index checks. Two forward
 * to media3's Assertions, and the rest to the app helpers q8.a_2 and ke.v_2. Many names reach the
 * very same call, so for a caller they are interchangeable. Each null or index check throws on bad
 * input and otherwise returns with no effect.
 */
package app.checks;

import android.content.Intent;
import android.net.Uri;

import java.io.Closeable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A merged holder: each member hands on to the Kotlin runtime (Intrinsics, CloseableKt,
 * AbstractList's index checks) or to the app helper that builds a view Intent.
 */
public class Checks {
    protected Checks() {
    }

    /**
     * Throws when value is null, with name in the message, so a failure shows which parameter was
     * missing; a non-null value passes with no effect.
     */
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Like the parameter check, but the message names expression, the Java call whose result came
     * back null.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws a NullPointerException when value is null; unlike the checks above it carries no
     * name.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise the
     * result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqualTo(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Never returns normally: it always throws UninitializedPropertyAccessException naming the
     * property.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Closes closeable, which may be null. When cause is null an exception from close propagates;
     * otherwise that exception is added to cause as suppressed, so cause is not lost.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < size; for example, index 3 with size 3
     * throws.
     */
    public static void checkElementIndex(int index, int size) {
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    /**
     * Throws IndexOutOfBoundsException when fromIndex is below 0 or toIndex is above size, and
     * IllegalArgumentException when fromIndex > toIndex; for example, (2, 5, 4) throws because 5 >
     * 4.
     */
    public static void checkPositionIndexes(int fromIndex, int toIndex, int size) {
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }

    /**
     * Returns the same call's result as isTrashEnabled.
     */
    public static boolean defaultValue() {
        return q8.a_2.b0();
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static Object apkIcon(android.content.Context context, String path) {
        return q8.a_2.O(context, path);
    }

    public static Intent createViewIntent(Uri uri, String mimeType) {
        return q8.a_2.A(uri, mimeType);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Both parameter checks of an inlined lambda, then whether value equals expected. */
    public static boolean checkedEquals(Object first, String firstName, Object second, String secondName,
            Object value, Object expected) {
        // The order matters: a null first throws before second is checked, and no comparison is
        // made.
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return Intrinsics.areEqual(value, expected);
    }

    /**
     * Throws IllegalArgumentException when expression is false, as long as media3's assertions are
     * enabled.
     */
    public static void checkArgument(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }

    /**
     * Throws IllegalStateException when expression is false, under the same assertions switch.
     */
    public static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    public static String hexAddress(Object obj) {
        return ke.v_2.q(obj);
    }

    public static String queryString(android.content.Context context, Uri uri, String column) {
        return ke.v_2.C(context, uri, column);
    }

    public static void createAtPath(android.content.Context context, String path, app.callbacks.ValueTransformer callback) {
        q8.a_2.x(context, path, callback);
    }

    public static boolean isTrashEnabled() {
        return q8.a_2.b0();
    }
}
