/*
 * Values and vectors indexed by time. isAfterStart(d) is true once d reaches the duration: with a
 * duration of 300, 300 gives true and 299 gives false.
 */
package unnamed;

public interface Timeline<T, V extends VectorValue> {
    default boolean isAfterStart(long d) {
        return d >= getDuration();
    }

    boolean isEmpty();

    long getDuration();

    CallbackHolder getUnit();

    V getItemAt(long scaledTime);

    T getValueAt(long scaledTime);

    T getDefault();
}
