/*
 * Applies the given insets as the builder's tappable element insets, changing only that inset
 * type.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHelper2 {
   public static void setTappableInsets(final WindowInsets.Builder builder, final Insets insets) {
      builder.setTappableElementInsets(insets);
   }
}
