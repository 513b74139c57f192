/*
 * Ignores both arguments and returns a new DefaultSpan on each call.
 */
package unnamed;

public final class DefaultSpanFactory implements SpanFactory {
    @Override
    public final Object create(Context2 context2, WidgetUpdateInjector widgetUpdateInjector) {
        return new DefaultSpan();
    }
}
