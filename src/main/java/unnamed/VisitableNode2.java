/*
 * A titled node that passes itself to a TextRenderer's renderNode for rendering.
 */
package unnamed;

public final class VisitableNode2 extends BaseVisitable {
    public String title;

    @Override
    public final void accept(TextRenderer textRenderer) {
        textRenderer.renderNode(this);
    }
}
