package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class KeyValueMessage extends StorageKey {
    public final String value;

    public KeyValueMessage(String str, String str2) {
        // Mode 5 matches the value used by the preference keys.
        super(str, 5);
        Intrinsics.checkNotNullParameter(str, "keyName");
        Intrinsics.checkNotNullParameter(str2, "value");
        this.value = str2;
    }
}
