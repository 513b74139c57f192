/*
 * Component node with mutable destination and title strings. Rendering hands this node to the
 * renderer's renderNode, and toStringAttributes lists both fields, printing null for unset ones.
 */
package unnamed;

public final class RouteMessage extends Component {
    public String destination;
    public String title;

    public RouteMessage() {}

    public RouteMessage(int i) {}

    @Override
    public final void render(TextRenderer renderer) {
        renderer.renderNode(this);
    }

    @Override
    public final String toStringAttributes() {
        return "destination=" + destination + ", title=" + title;
    }
}
