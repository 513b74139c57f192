/*
 * Keeps the latest value and pushes it to listeners, with every method synchronized on the
 * instance. A listener added after a value has been set receives that value at once, even if it
 * was already registered.
 */
package unnamed;

import java.util.HashSet;
import java.util.Objects;

public class ValueNotifier<T> {
    public synchronized void setValue(T newValue) {
        value = Optional.of(newValue);
        // Iterating over a copy lets a listener add or remove listeners during the callback
        // without disturbing this loop.
        for (Consumer<T> listener : new HashSet<>(listeners)) {
            listener.accept(newValue);
        }
    }

    public final synchronized void addListener(Consumer<T> listener) {
        listeners.add(listener);

        Optional<T> value = this.value;
        Objects.requireNonNull(listener);
        T current = value.value;
        if (current != null) {
            listener.accept(current);
        }
    }

    public final synchronized void removeListener(Consumer<T> listener) {
        listeners.remove(listener);
    }

    public Optional<T> value = (Optional<T>) Optional.EMPTY;

    public final HashSet<Consumer<T>> listeners = new HashSet<>();
}
