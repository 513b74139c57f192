/*
 * Shared one-argument function that takes a LayoutNode and calls b0(false) on it only when g()
 * returns true.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public final class LayoutNodeResetAction extends LambdaBase implements Function1 {
    /**
     * Holds no state, so the single RESET_ACTION instance can be reused.
     */
    public static final LayoutNodeResetAction RESET_ACTION = new LayoutNodeResetAction(1);


    @Override
    public final Object invoke(Object obj) {
        LayoutNode layoutNode = (LayoutNode) obj;
        if (layoutNode.g()) {
            layoutNode.b0(false);
        }
        return Unit.INSTANCE;
    }

    public LayoutNodeResetAction(int arity) {
        super(arity);
    }
}
