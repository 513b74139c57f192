/*
 * Holds one shared NullableStateFactory, built once at class load from a DefaultValueLambda
 * created with argument 0.
 */
package unnamed;

public final class DefaultSinkHolder {

    public static final NullableStateFactory defaultValue;

    static {
        DefaultValueLambda initial = new DefaultValueLambda(0);
        defaultValue = new NullableStateFactory<>(initial);
    }
}
