/*
 * Visitable node with a public visitCount that passes itself to TextRenderer.renderNode when
 * accepted.
 */
package unnamed;

public final class IntValueNode extends BaseVisitable {
    public int visitCount;

    @Override
    public final void accept(TextRenderer textRenderer) {
        textRenderer.renderNode(this);
    }
}
