/*
 * Renders a link node: its children first, then the node's span over the text they produced,
 * starting from the length recorded beforehand. The destination URL goes into the style set before
 * the span is applied.
 */
package unnamed;

import io.noties.markwon.core.CoreProps;

public final class LinkNodeRenderer implements NodeRenderer<LinkNode> {
    @Override
    public final void render(TextRenderer textRenderer, MarkdownNode textNode) {
        LinkNode linkNode = (LinkNode) textNode;
        int length = textRenderer.length();
        textRenderer.renderChildren(linkNode);
        String url = linkNode.destination;
        CoreProps.e.b(textRenderer.styleSet, url);
        textRenderer.renderSpan(linkNode, length);
    }
}
