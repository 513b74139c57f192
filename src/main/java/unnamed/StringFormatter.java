/*
 * Formats a value of type T into a string, with a ParamHolder passed alongside.
 */
package unnamed;

public interface StringFormatter<T> {
    String format(T value, ParamHolder paramHolder);
}
