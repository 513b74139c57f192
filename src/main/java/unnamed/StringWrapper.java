/*
 * Serializable wrapper around a non-null string, which toString returns unchanged.
 */
package unnamed;

import java.io.Serializable;

public final class StringWrapper extends AbstractEncoderDecoder implements Serializable {
    public final String value;

    public StringWrapper(ValueListener valueListener, String str) {
        super(0);
        // A null string fails here with a NullPointerException, before the field is set.
        str.getClass();
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
