/*
 * Supplier chosen by index. Index 0 returns a new DefaultState(0) on every call; any other index
 * reads SharedDefaults.INSTANCE and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {
    public final int index;

    public IndexedSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new DefaultState(0);
            default:
                SharedDefault sharedDefault = SharedDefaults.INSTANCE;
                return null;
        }
    }
}
