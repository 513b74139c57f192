package unnamed;

/**
 * The null checks that compiled Kotlin code makes on parameters, expressions and lateinit
 * properties, each failing with the message Kotlin gives.
 */
public final class NullSafety {

    private NullSafety() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpression(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwUninitializedProperty(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
