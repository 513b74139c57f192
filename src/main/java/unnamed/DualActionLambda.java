/*
 * A Function1 whose behavior depends on variant. Variant 0 completes the CompletionSignal held in
 * target, guarded by the shared ReadyFlags.signaled flag. Any other variant applies target as a
 * String to the TextTarget argument. Both variants return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DualActionLambda extends LambdaBase implements Function1 {
    public final int variant;
    public final Object target;

    public DualActionLambda(Object obj, int i) {
        super(1);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Only the first invocation completes the signal
                if (ReadyFlags.signaled.compareAndSet(false, true)) {
                    ((CompletionSignal) this.target).complete(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // Here the invocation argument receives the text, and target must be a String.
                StringHelper.applyText((TextTarget) obj, (String) this.target);
                return Unit.INSTANCE;
        }
    }
}
