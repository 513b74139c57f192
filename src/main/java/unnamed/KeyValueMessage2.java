/*
 * Key-value message that checks its key name and value for null only after handing both to the
 * superclass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueMessage2 extends KeyValueMessage {
    public KeyValueMessage2(String keyName, String value) {
        super(keyName, value);
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
