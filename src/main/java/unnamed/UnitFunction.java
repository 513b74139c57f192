/*
 * No-argument function that always returns UnknownActionDTO.unknown.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UnitFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return UnknownActionDTO.unknown;
    }
}
