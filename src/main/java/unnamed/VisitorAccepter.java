/*
 * Node that accepts a TextRenderer by calling renderNode with itself.
 */
package unnamed;

public final class VisitorAccepter extends BaseVisitable {
    @Override
    public final void accept(TextRenderer textRenderer) {
        textRenderer.renderNode(this);
    }
}
