/*
 * Turns an input into an output using extra ParamHolder parameters.
 */
package unnamed;

public interface ValueTransformer<T, V> {
    V transform(T input, ParamHolder params);
}
