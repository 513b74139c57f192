/*
 * Editable creation extras that start as a copy of the entries of other extras.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        LinkedHashMap linkedHashMap = initialExtras.extras;
        Intrinsics.checkNotNullParameter(linkedHashMap, "initialExtras");
        // The entries are copied into this instance's extras with putAll, so keys added here later
        // do not appear in initialExtras.
        this.extras.putAll(linkedHashMap);
    }

    // Default-argument constructor: starts from the empty extras.
    public MutableCreationExtras(Object marker) {
        // The marker argument is not used.
        this(CreationExtras.Empty.INSTANCE);
    }
}
