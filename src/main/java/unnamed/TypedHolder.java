/*
 * Holds one value whose type is fixed by the constructor chosen and tagged by kind: an empty
 * AtomicReference (0), a biometric manager (1) or a ConfigHolder (2).
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class TypedHolder implements SourceInfo {
    public final int kind;
    public final Object value;

    public TypedHolder(androidx.biometric.BiometricManager biometricManager) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(biometricManager, "biometricManager");
        this.value = biometricManager;
    }

    public TypedHolder(ConfigHolder configHolder) {
        this.kind = 2;
        this.value = configHolder;
    }

    public TypedHolder() {
        this.kind = 0;
        this.value = new AtomicReference(null);
    }

    @Override
    public String toString() {
        // Only kind 2 has its own text: the owner's string followed by the keys of its delegated
        // map, such as "owner: [a, b]". Other kinds use Object.toString.
        switch (this.kind) {
            case 2: {
                ConfigHolder owner = (ConfigHolder) this.value;
                Map map = (Map) DelegateAccess.getValue(owner.entriesDelegate, ConfigHolder.delegatedProperties[0]);
                return owner + ": " + map.keySet();
            }
            default:
                return super.toString();
        }
    }
}
