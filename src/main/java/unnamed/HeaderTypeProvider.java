/*
 * Supplies HeaderType.REGULAR when built with kind 0 and Unit for any other kind, so callers must
 * cope with either result type.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.palette.HeaderType;

import kotlin.jvm.functions.Function0;

public final class HeaderTypeProvider implements Function0 {
    public final int kind;

    public HeaderTypeProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any nonzero kind, for example 1 or -1, returns Unit.
        if (this.kind != 0) {
            return Unit.INSTANCE;
        }
        return HeaderType.REGULAR;
    }
}
