/*
 * Turns on fallback-font line spacing for a StaticLayout builder.
 */
package unnamed;

import android.text.StaticLayout;

public final class TextLayoutHelper {
    public static void enableLineSpacingFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
