/*
 * Holds one repository reference for injection. The constructor rejects null, naming the
 * parameter, before storing it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MedalliaConfigHolder {
    public final MedalliaHolder medalliaConfigRepository;
    
    public MedalliaConfigHolder(MedalliaHolder medalliaConfigRepository) {
        Intrinsics.checkNotNullParameter(medalliaConfigRepository, "medalliaConfigRepository");
        this.medalliaConfigRepository = medalliaConfigRepository;
    }
}
