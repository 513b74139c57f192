/*
 * Renders an account error event through the text renderer: its children are written first, and a
 * span is then applied over the text they produced.
 */
package unnamed;

public final class AccountErrorEventRenderer implements NodeRenderer<AccountErrorEvent> {
    @Override
    public final void render(final TextRenderer textRenderer, final Component component) {
        final AccountErrorEvent accountErrorEvent = (AccountErrorEvent)component;
        // The length is read before the children render, so the span starts where this event's
        // text begins.
        final int length = textRenderer.length();
        textRenderer.renderChildren(accountErrorEvent);
        textRenderer.renderSpan(accountErrorEvent, length);
    }
}
