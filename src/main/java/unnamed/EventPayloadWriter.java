/*
 * NodeWriter that casts the node to VisitableNode2 and renders it through NodeRenderSupport with
 * its title and null.
 */
package unnamed;

public final class EventPayloadWriter implements NodeWriter<VisitableNode2> {
    @Override
    public final void write(TextRenderer textRenderer, LinkedNode2 linkedNode) {
        VisitableNode2 node = (VisitableNode2) linkedNode;
        NodeRenderSupport.render(textRenderer, null, node.title, node);
    }
}
