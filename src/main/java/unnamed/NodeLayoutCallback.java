/*
 * Two-argument callback that takes a LayoutNode. It lazily creates an androidx.compose.ui.layout.h
 * for the node and caches it in the node's L field. It then stores that instance in the captured
 * state's a field and calls state.a().b() and then state.a().
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;

public final class NodeLayoutCallback extends LambdaBase implements Function2 {
    public final androidx.compose.ui.layout.x state;

    public NodeLayoutCallback(androidx.compose.ui.layout.x state) {
            super(2);
            this.state = state;
        }

    @Override public final Object invoke(Object node, Object measurer) {
            LayoutNode layoutNode = (LayoutNode) node;
            androidx.compose.ui.layout.x measurerLambda = (androidx.compose.ui.layout.x) measurer;
            androidx.compose.ui.layout.h nodeMeasurer = layoutNode.L;
            // Creating only when L is null means each node keeps one instance, which later calls
            // reuse.
            if (nodeMeasurer == null) {
                nodeMeasurer = new androidx.compose.ui.layout.h(layoutNode);
                layoutNode.L = nodeMeasurer;
            }
            androidx.compose.ui.layout.x lambda = state;
            lambda.a = nodeMeasurer;
            lambda.a().b();
            lambda.a();
            return Unit.INSTANCE;
        }
}
