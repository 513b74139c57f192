/*
 * Two layers: the full-named methods call kotlin.jvm.internal.Intrinsics directly, and the
 * one-letter aliases a, c, d, e, f and l forward to the full-named ones. So changing a full-named
 * method changes its alias too.
 */
package unnamed;

/**
 * The null checks and equality that compiled Kotlin code calls, under the names this package's
 * code uses for them; each delegates to the Kotlin runtime.
 */
public final class Intrinsics {

    /**
     * Only static members are used, so instances are never made.
     */
    private Intrinsics() {
    }

    /**
     * Throws when value is null, with paramName in the message, as the constructors here use it
     * for their arguments.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        // This calls the runtime's checkNotNullExpressionValue, not a method of its own name, so d
        // and e behave the same.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /**
     * True when both are null or first.equals(second) holds; it never throws on a null first.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Gives -1, 0 or 1; for example compare(3, 7) is -1.
     */
    public static int compare(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static int compare(long thisVal, long anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    /**
     * Used when a lateinit property is read before it was set; it always throws, never returning
     * normally.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    /** checkNotNull */
    public static void c(Object value) {
        checkNotNull(value);
    }

    /** checkExpressionValueIsNotNull */
    public static void d(Object value, String expression) {
        checkExpressionValueIsNotNull(value, expression);
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void f(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void l(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
