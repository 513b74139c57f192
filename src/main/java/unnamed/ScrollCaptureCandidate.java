/*
 * Immutable record of one scroll-capture candidate: a node, its depth, its viewport bounds in
 * window coordinates and a coordinates object. Its toString lists all four.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final FilterItem node;
    public final int depth;
    public final Bounds viewportBoundsInWindow;
    public final androidx.compose.ui.node.j coordinates;

    public ScrollCaptureCandidate(
        FilterItem filterItem,
        int distance,
        Bounds rect,
        androidx.compose.ui.node.j layoutNodeWrapper
    ) {
        this.node = filterItem;
        // The constructor's distance argument is stored as depth.
        this.depth = distance;
        this.viewportBoundsInWindow = rect;
        this.coordinates = layoutNodeWrapper;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
