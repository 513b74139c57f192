/*
 * Suspend-state holder for ActivationRepository.isOpenAreaConfigDisabled. On resume it stores the
 * incoming result, sets the resumed marker and calls that static method again with itself, so the
 * method can continue from the saved result and state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@ContinuationDebugInfo(c = "com.elrefen.messenger.multiaccount.usecase.ActivateAnonymousAccess", f = "ActivateAnonymousAccess.kt", l = {66}, m = "isOpenAreaConfigDisabled")
public final class IsOpenAreaConfigDisabledContinuation extends ContinuationImpl {
    // Keeps the repository so the resumed call runs against the same instance.
    public final ActivationRepository repository;
    public Object result;
    public int stateBits;

    public IsOpenAreaConfigDisabledContinuation(ActivationRepository activationRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = activationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.stateBits |= Integer.MIN_VALUE;
        return ActivationRepository.isOpenAreaConfigDisabled(this.repository, this);
    }
}
