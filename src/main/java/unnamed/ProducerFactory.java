/*
 * Span factory that returns a new BoldSpan on every call.
 */
package unnamed;

public final class ProducerFactory implements SpanFactory {
    @Override
    public final Object createSpan(Context2 context, SpanProperties properties) {
        return new BoldSpan();
    }
}
