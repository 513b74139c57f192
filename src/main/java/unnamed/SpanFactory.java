package unnamed;

/**
 * Makes the span, or spans, that style one kind of markdown node, from the render configuration
 * and the properties set for the node being rendered. Null means no span.
 */
public interface SpanFactory {
    Object create(Context2 configuration, WidgetUpdateInjector props);
}
