/*
 * Delegating node that stores a radius, a brush and a shape. At construction it creates a cache
 * keyed by a new GraphKey with a callback to this node, passes that cache to y1 and keeps it as
 * the drawer.
 */
package unnamed;

public final class ProgressIndicatorNode extends DelegatingNode {
    public float radius;
    public PaintDrawer paint;
    public ShapeFactory shape;
    public final Dismissible2 drawer;
    public BorderCache state;

    public ProgressIndicatorNode(float radius, SolidColorBrush brush,
                                 ShapeFactory shape) {
        this.radius = radius;
        this.paint = brush;
        this.shape = shape;
        NodeCallback nodeCallback = new NodeCallback(this);
        GraphCache graphCache = new GraphCache(new GraphKey(), nodeCallback);
        y1(graphCache);
        this.drawer = graphCache;
    }
}
