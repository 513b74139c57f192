/*
 * Creates a new QuoteLeadingMarginSpan from the given context's theme and ignores the injector.
 */
package unnamed;

public final class QuoteSpanFactory implements SpanFactory {
    @Override
    public final Object create(Context2 context2, WidgetUpdateInjector widgetUpdateInjector) {
        return new QuoteLeadingMarginSpan(context2.theme);
    }
}
