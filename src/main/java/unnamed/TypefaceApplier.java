/*
 * Runnable that holds a text view, a typeface and a style, and applies them together when run.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceApplier implements Runnable {
  public final TextView view;
  public final Typeface typeface;
  public final int style;

  public TypefaceApplier(TextView view, Typeface typeface, int style) {
    this.view = view;
    this.typeface = typeface;
    this.style = style;
  }

  @Override
  public final void run() {
    Typeface typeface = this.typeface;
    int style = this.style;
    TextView view = this.view;
    // Because the style goes in with the typeface, TextView can fake bold or italic when the
    // typeface itself lacks that style.
    view.setTypeface(typeface, style);
  }
}
