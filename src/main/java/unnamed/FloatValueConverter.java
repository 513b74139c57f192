package unnamed;

/**
 * Converts between a float value and a value of type T.
 *
 * @param <T> value type.
 */
public interface FloatValueConverter<T> {

    /**
     * Converts a float value to a value of type T.
     *
     * @param value   the float value.
     * @param reverse the reverse flag.
     * @return the value of type T.
     */
    T toValue(float value, boolean reverse);

    /**
     * Converts a value of type T to a float value.
     *
     * @param value the value of type T.
     * @return the float value.
     */
    float toFloat(T value);
}
