/*
 * Starts the node on a fresh line and records the output length before rendering its children.
 * That lets the span cover exactly the children's output.
 */
package unnamed;

public final class ObjectSerializer2 implements ObjectSerializer<LinkedNode2> {
    @Override
    public final void serialize(TextRenderer renderer, LinkedNode2 node) {
        renderer.ensureNewline();
        int length = renderer.length();
        renderer.renderChildren(node);
        renderer.renderSpan(node, length);
        renderer.renderIfNotNull(node);
    }
}
