/*
 * Shared one-argument callback: for a ComposeNodeWrapper whose isDismissed check is true, it
 * notifies the wrapper's modifier node, as an ObserverNode, that its reads changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeNodeDispatcher extends LambdaBase implements Function1 {
    public static final ComposeNodeDispatcher INSTANCE = new ComposeNodeDispatcher(1);

    public ComposeNodeDispatcher(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument of any other type fails this cast with a ClassCastException.
        ComposeNodeWrapper composeNodeWrapper = (ComposeNodeWrapper) o;
        if (composeNodeWrapper.isDismissed()) {
            ((ObserverNode) composeNodeWrapper.modifierNode).onReadsChanged();
        }
        return Unit.INSTANCE;
    }
}
