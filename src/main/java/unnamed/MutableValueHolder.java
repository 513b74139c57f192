/*
 * Read-write value holder whose implementations also decide, through valuesEqual, when two values
 * count as equal.
 */
package unnamed;

public interface MutableValueHolder<T> extends ValueHolder<T>, Observable2, FlowSink {
    boolean valuesEqual(T value1, T value2);

    @Override // unnamed.ValueHolder
    T getValue();

    void setValue(T t);
}
