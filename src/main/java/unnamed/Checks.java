package unnamed;

/**
 * The null checks, equality and failures of compiled Kotlin code, under the names this package's
 * code calls on Checks; the checks delegate to the Kotlin runtime.
 */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void requireValue(Object value) {
        checkNotNull(value);
    }

    /** A parameter that must not be null. */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkParameter(value, paramName);
    }

    public static void notNullParameter(Object value, String paramName) {
        checkParameter(value, paramName);
    }

    public static void notNull(Object value, String paramName) {
        checkParameter(value, paramName);
    }

    public static void requireParam(Object value, String paramName) {
        checkParameter(value, paramName);
    }

    /** The value of a platform call or expression that must not be null. */
    public static void checkValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void notNullValue(Object value, String expression) {
        checkValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkValue(value, expression);
    }

    /** A broken argument rule: fails with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A broken state rule: fails with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
