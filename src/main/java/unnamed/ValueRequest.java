/*
 * Mutable value source that creates callbacks usable as one-argument functions and MutableValue
 * callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueRequest<V> extends ValueSource<V>, MutableValue<V> {
    ValueRequestCallback<V> createCallback();

    public interface ValueRequestCallback<V> extends MutableValue.Callback<V>, Function1<V, ie9> {
    }
}
