/*
 * A KeyValueMessage whose key name and value are both strings; nulls are rejected, but only after
 * the superclass constructor has received them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringKeyValue extends KeyValueMessage {

    public StringKeyValue(final String keyName, final String value) {
        super(keyName, value);
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
