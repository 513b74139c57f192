/*
 * Tree node holding one char, rendered by passing itself to the renderer.
 */
package unnamed;

public final class CharTokenNode extends TreeNode {
    public char value;

    @Override
    public final void render(TextRenderer textRenderer) {
        textRenderer.renderNode(this);
    }
}
