/*
 * Compose modifier node that reports bounds measured in its own layout coordinates once it has
 * been placed. onPlaced sets hasPlaced, and measureBounds returns null until the node is attached
 * and placed and the child coordinator's tail is attached. applyNodeUpdate wraps these inputs in a
 * local bounds provider and runs an update block in a coroutine scope, passing any suspension
 * through.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeCoordinator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BoundsTrackingModifier extends Modifier.Node implements NodeUpdateHandler, BoundsAware {
    public LayoutRegion delegatedRegion;
    public boolean hasPlaced;

    /**
     * Takes the rectangle from boundsProvider and shifts it by the child's top-left offset in this
     * node's coordinates. It returns null when any check fails or the provider gives null.
     */
    public static final BoundsResult measureBounds(BoundsTrackingModifier modifier, NodeCoordinator childCoordinator, BoundsProvider boundsProvider) {
        if (modifier.isAttached() && modifier.hasPlaced) {
            NodeCoordinator coordinator = LayoutNodes.requireCoordinator(modifier);
            if (!childCoordinator.getTail().isAttached()) {
                childCoordinator = null;
            }
            if (childCoordinator != null) {
                BoundsResult bounds = (BoundsResult) boundsProvider.invoke();
                if (bounds != null) {
                    BoundsResult childBounds = coordinator.localBoundingBoxOf(childCoordinator, false);
                    float left = childBounds.left;
                    float top = childBounds.top;
                    // Packs the child's top-left corner as two float bit patterns.
                    long packedLeft = Float.floatToRawIntBits(left);
                    // Left goes into the high 32 bits and top into the low 32. The mask stops a
                    // negative top's sign-extended bits from overwriting left.
                    return bounds.translate(Float.floatToRawIntBits(top) & 0xffffffffL | packedLeft << 32);
                }
            }
        }
        return null;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onPlaced(Coordinates coordinates) {
        this.hasPlaced = true;
    }

    @Override
    public final Object applyNodeUpdate(NodeCoordinator coordinator, BoundsProvider boundsProvider, CoroutineContinuation continuation) {
        LocalBoundsProvider localBounds = new LocalBoundsProvider(this, coordinator, boundsProvider);
        Object scopedBlock = CoroutineScopesKt.runScopedBlock(new ApplyNodeUpdateBlock(this, coordinator, boundsProvider, localBounds, null), continuation);
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returning the suspended marker unchanged lets the caller suspend; any other result means
        // the block finished, so Unit is returned.
        if (scopedBlock == obj) {
            return scopedBlock;
        }
        return Unit.INSTANCE;
    }
}
