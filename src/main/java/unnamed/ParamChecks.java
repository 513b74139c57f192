package unnamed;

/**
 * Argument checks for constructors and methods Kotlin callers reach.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void requireNonNullParam(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
