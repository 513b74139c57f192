/*
 * Function2 that receives a LayoutNode and a CompositionContext and assigns the context to d on
 * the object returned by holder.a(). super(2) records the lambda's arity of two, and invoke
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;

public final class SetCompositionContext extends LambdaBase implements Function2 {
    public final SubcomposeLayoutState holder;

    public SetCompositionContext(SubcomposeLayoutState state) {
        super(2);
        this.holder = state;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        CompositionContext context = (CompositionContext) value;
        this.holder.a().d = context;
        return Unit.INSTANCE;
    }
}
