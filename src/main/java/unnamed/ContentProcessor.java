package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to SubscriptionFlowPresenter.processContent, bound to the presenter.
 */
public final class ContentProcessor extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public ContentProcessor(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        SubscriptionFlowData flowData = (SubscriptionFlowData) obj;
        Intrinsics.checkNotNullParameter(flowData, "p0");
        ((SubscriptionFlowPresenter) this.receiver).processContent(flowData);
        return Unit.INSTANCE;
    }
}
