/*
 * Bound function reference that, when invoked with no arguments, calls refresh on its receiver as
 * an AppUpdateViewModel and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiverAction extends FunctionReference implements Function0 {
    public ReceiverAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        ((AppUpdateViewModel) this.receiver).refresh();
        return Unit.INSTANCE;
    }
}
