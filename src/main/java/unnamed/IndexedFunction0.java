/*
 * Zero-argument function whose result depends on the index given at construction. Index 0 returns
 * Unit, and any other index returns a new IntState holding 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedFunction0 implements Function0 {
    public final int index;

    public IndexedFunction0(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new IntState(0);
        }
    }
}
