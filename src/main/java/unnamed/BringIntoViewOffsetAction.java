/*
 * Measures the bounds of a layout node for a bring-into-view request and moves them by the negated
 * offset of the tracked region. It returns the moved BoundsRect, or null when measuring yields
 * nothing. If the region's packed size is still zero, it calls Checks.illegalState before
 * computing the offset.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BringIntoViewOffsetAction extends LambdaBase implements Function0 {

    public final BoundsTrackingModifier owner;

    public final androidx.compose.ui.node.j layoutNode;

    public final BringIntoViewRequesterNode bringIntoViewRequester;

    public BringIntoViewOffsetAction(BoundsTrackingModifier boundsTrackingModifier, androidx.compose.ui.node.j layoutNode, BringIntoViewRequesterNode bringIntoViewRequester) {
        super(0);
        this.owner = boundsTrackingModifier;
        this.layoutNode = layoutNode;
        this.bringIntoViewRequester = bringIntoViewRequester;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.node.j layoutNode = this.layoutNode;
        BringIntoViewRequesterNode requester = this.bringIntoViewRequester;
        BoundsTrackingModifier boundsTrackingModifier = this.owner;
        BoundsRect measureBounds = BoundsTrackingModifier.measureBounds(boundsTrackingModifier, layoutNode, requester);
        if (measureBounds != null) {
            CoordinatesNode region = boundsTrackingModifier.delegatedRegion;
            // A packed size of 0L means both halves are zero, so the region has not been sized yet
            // and calculateOffset would have nothing to work from.
            if (PackedSize.areEqual(region.size, 0L)) {
                Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
            }
            // flips the sign of both packed coordinates
            return measureBounds.translate(region.calculateOffset(region.size, measureBounds) ^ 0x8000000080000000L);
        }
        return null;
    }
}
