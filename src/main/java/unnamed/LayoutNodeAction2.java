/*
 * One-argument lambda whose job is picked by $id$: 0 calls P() on a LayoutNode only when its g()
 * is true and returns Unit, and any other id returns a ScrollCaptureCandidate's viewport bounds
 * bottom minus top. NODE_ACTION and SIZE_DELTA_ACTION are the shared instances with ids 0 and 1.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public final class LayoutNodeAction2 extends LambdaBase implements Function1 {
    public static final LayoutNodeAction2 NODE_ACTION = new LayoutNodeAction2(1, 0);
    public static final LayoutNodeAction2 SIZE_DELTA_ACTION = new LayoutNodeAction2(1, 1);
    public final int $id$;

    public LayoutNodeAction2(int i, int i2) {
        super(i);
        this.$id$ = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id$) {
            case 0:
                LayoutNode layoutNode = (LayoutNode) obj;
                if (layoutNode.g()) {
                    layoutNode.P();
                }
                return Unit.INSTANCE;
            default:
                PixelRect bounds = ((ScrollCaptureCandidate) obj).viewportBoundsInWindow;
                return bounds.bottom - bounds.top;
        }
    }
}
