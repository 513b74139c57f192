/*
 * A serializable mutable box; toString gives the value's text or "null".
 */
package unnamed;

import java.io.Serializable;

public final class SerializableHolder<T> implements Serializable {
    public T value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
