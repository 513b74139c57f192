/*
 * Visitable node that accepts a text renderer by passing itself to the renderer's renderNode.
 */
package unnamed;

public final class VisitableNode extends BaseVisitable {
    @Override
    public final void accept(final TextRenderer textRenderer) {
        textRenderer.renderNode(this);
    }
}
