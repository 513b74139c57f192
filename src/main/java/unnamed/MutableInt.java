/*
 * Serializable holder for a single int that is changed in place and prints as its number.
 */
package unnamed;

import java.io.Serializable;

public final class MutableInt implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
