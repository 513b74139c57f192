/*
 * Pairs a required key-value storage with a mutable data object that stays null until something
 * assigns it.
 */
package unnamed;

import com.elrefen.medallia.data.storage.MedalliaDo;
import kotlin.jvm.internal.Intrinsics;

public final class MedalliaStorage {
    public MedalliaDo medalliaData;
    public final KeyValueStorage keyValueStorage;

    public MedalliaStorage(KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.keyValueStorage = keyValueStorage;
    }
}
