/*
 * Renders an element node by noting the renderer's length first, rendering its children, then
 * emitting a span from that start offset, so the span covers all of the children's output.
 */
package unnamed;

public final class ElementNodeVisitor<N extends Component> implements NodeVisitor {
    public static final ElementNodeVisitor instance = new ElementNodeVisitor<>();

    @Override
    public final void visit(TextRenderer renderer, Component node) {
        ElementNode element = (ElementNode) node;
        int length = renderer.length();
        renderer.renderChildren(element);
        renderer.renderSpan(element, length);
    }
}
