/*
 * Holds one static Paint created with anti-aliasing and bitmap filtering. Paint objects are
 * mutable, so any change a caller makes is seen by every other user of this field.
 */
package unnamed;

import android.graphics.Paint;

public final class AntiAliasPaints {
    // ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG
    public static final Paint antiAliasPaint = new Paint(3);
}
