/*
 * Property reference on a receiver: get reads the value, getDelegate the delegate, and the
 * reference also works as a receiver-to-value function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface PropertyGetter<T, V> extends PropertyBase<V>, Function1<T, V> {

    public interface Getter<T, V> extends PropertyBase.Getter<V>, Function1<T, V> {
    }

    V get(T t);

    Object getDelegate(T t);

    Getter<T, V> getGetter();
}
