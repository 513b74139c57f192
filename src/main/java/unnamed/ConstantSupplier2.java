/*
 * Zero-argument function whose result depends on kind: 0 returns UnknownModuleDO.unknown, and any
 * other value returns LongSparseArray2.mutableState called with an empty string.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier2 implements Function0 {
    public final int kind;

    public ConstantSupplier2(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return UnknownModuleDO.unknown;
            default:
                return LongSparseArray2.mutableState("");
        }
    }
}
