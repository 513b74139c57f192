/*
 * Provides one shared arity-1 function over layout nodes that calls LayoutNode.a0 with false and 7
 * on a node only when the node's g() check is true, and that always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemeasureLayoutNodeAction extends Lambda implements Function1 {
    public static final RemeasureLayoutNodeAction INSTANCE = new RemeasureLayoutNodeAction(1);

    public RemeasureLayoutNodeAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutNode layoutNode = (LayoutNode) obj;
        if (layoutNode.g()) {
            LayoutNode.a0(layoutNode, false, 7);
        }
        return Unit.INSTANCE;
    }
}
