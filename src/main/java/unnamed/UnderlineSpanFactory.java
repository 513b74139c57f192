package unnamed;

import android.text.style.UnderlineSpan;

/**
 * A [SpanFactory] for the [UnderlineSpan] styling.
 */
public final class UnderlineSpanFactory implements SpanFactory {

    @Override
    public final Object create(Context2 context, WidgetUpdateInjector annotation) {
        return new UnderlineSpan();
    }
}
