/*
 * Continuation for FeatureAccessStore.invokeSuspendImpl. When resumed, it stores the incoming
 * result, sets the top bit of label and re-enters invokeSuspendImpl with itself, which lets that
 * method continue from the saved label instead of starting anew.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.messenger.bottomnavbar.domain.RefreshBottomNavBarTabs", f = "BottomNavBarUseCases.kt", l = 21, m = "invoke$suspendImpl")
public final class RefreshBottomNavBarTabsContinuation extends ContinuationImpl {
    public final FeatureAccessStore owner;
    public Object result;
    public int label;
    public FeatureAccessStore useCase;

    public RefreshBottomNavBarTabsContinuation(FeatureAccessStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return FeatureAccessStore.invokeSuspendImpl(this.owner, this);
    }
}
