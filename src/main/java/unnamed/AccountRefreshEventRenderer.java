/*
 * Renders an account refresh event's children, then marks a span over the text they produced,
 * starting from the output length recorded beforehand.
 */
package unnamed;

public final class AccountRefreshEventRenderer implements NodeRenderer<AccountRefreshEvent> {
    @Override
    public final void render(TextRenderer renderer, Component component) {
        AccountRefreshEvent accountRefreshEvent = (AccountRefreshEvent) component;
        int length = renderer.length();
        renderer.renderChildren(accountRefreshEvent);
        renderer.renderSpan(accountRefreshEvent, length);
    }
}
