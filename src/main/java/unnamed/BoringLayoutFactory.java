/*
 * Builds a BoringLayout with line spacing fixed at a multiplier of 1.0 and an extra of 0.0, and
 * passes all of the caller's other arguments through unchanged.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class BoringLayoutFactory {
    public static BoringLayout create(CharSequence source,
            TextPaint paint,
            int outerWidth,
            Layout.Alignment align,
            BoringLayout.Metrics metrics,
            boolean includePad,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth)
    {
        // The trailing true is the constructor's useFallbackLineSpacing argument.
        return new BoringLayout(
                source,
                paint,
                outerWidth,
                align,
                1.0F,
                0.0F,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                true
        );
    }
}
