/*
 * Adapts a bound method reference into a no-argument Kotlin function whose invoke calls onCallback
 * on the stored receiver and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiverFunction extends FunctionReferenceBase implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((CallbackTarget) this.receiver).onCallback();
        return Unit.INSTANCE;
    }

    public ReceiverFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
