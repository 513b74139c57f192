/*
 * Wraps onLastSecondaryCTATapped of the InAppMessageViewModel held as the reference's receiver as
 * a no-argument callback. invoke tracks the bundle's secondary CTA as a plain, non-parameterized
 * tap, then passes it to handleCta, which may finish the activity. module is read again before
 * each use, and a null module throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LastSecondaryCtaTappedAction extends FunctionReference implements Function0<Unit> {
    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        InAppMessageViewModel receiver = (InAppMessageViewModel) this.receiver;
        MessageBundle messageBundle = receiver.module;
        if (messageBundle != null) {
            receiver.trackCtaTap(messageBundle.secondaryCta, false, null);
            MessageBundle messageBundle2 = receiver.module;
            if (messageBundle2 != null) {
                receiver.handleCta(messageBundle2.secondaryCta);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("module");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("module");
        throw null;
    }

    public LastSecondaryCtaTappedAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
