/*
 * Renders a RouteMessage node into the renderer's text buffer. Without a span factory registered
 * for RouteMessage, only the children are rendered. Otherwise the start offset is recorded and the
 * children are rendered. The destination, a link flag and a null size are then written into the
 * renderer's shared props. Finally the factory's spans are applied over the text the node
 * produced.
 */
package unnamed;

public final class ElementRenderer implements NodeVisitor<RouteMessage> {
    @Override
    public final void visit(TextRenderer renderer, Component node) {
        StringBuilderHolder stringBuilderHolder = renderer.builder;
        RouteMessage routeMessage = (RouteMessage) node;
        RenderConfig config = renderer.config;
        SpanFactory factory = config.spanFactories.byNodeType.get(RouteMessage.class);
        if (factory == null) {
            renderer.renderChildren(routeMessage);
            return;
        }
        int start = renderer.length();
        renderer.renderChildren(routeMessage);
        // an empty element still needs a character to carry its spans
        if (start == renderer.length()) {
            stringBuilderHolder.append((char) 65532);
        }
        // The flag is true only when the direct parent is a LinkNode.
        boolean insideLink = ((Component) routeMessage.parent) instanceof LinkNode;
        config.sizeResolver.getClass();
        String destination = routeMessage.destination;
        WidgetUpdateInjector styleSet = renderer.props;
        AbstractEncoderDecoder.IMAGE_DESTINATION_KEY.set(styleSet, destination);
        AbstractEncoderDecoder.IMAGE_REPLACEMENT_TEXT_IS_LINK_KEY.set(styleSet, insideLink);
        // Size is always set to null here, so a size left by an earlier node in the shared props
        // is overwritten.
        AbstractEncoderDecoder.IMAGE_SIZE_KEY.set(styleSet, null);
        Object spans = factory.getSpans(config, styleSet);
        StringBuilder sb = stringBuilderHolder.builder;
        int end = sb.length();
        int length = sb.length();
        // Spans are set only over a non-empty range inside the buffer. After the placeholder
        // append, end is always greater than start.
        if (end > start && start >= 0 && end <= length) {
            StringBuilderHolder.setSpans(stringBuilderHolder, spans, start, end);
        }
    }
}
