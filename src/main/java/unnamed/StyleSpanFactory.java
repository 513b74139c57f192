/*
 * Returns a new StyleSpan with the stored style on every create() call; neither argument affects
 * the result.
 */
package unnamed;

import android.text.style.StyleSpan;

public final class StyleSpanFactory implements SpanFactory {
   public final int style;

   public StyleSpanFactory(final int style) {
      this.style = style;
   }

   @Override
   public final Object create(final Context2 configuration, final WidgetUpdateInjector decorator) {
      return new StyleSpan(this.style);
   }
}
