package unnamed;

import android.graphics.Paint;

public final class PaintHolder {
   // Anti-aliasing and bitmap filtering enabled
   public static final Paint defaultPaint = new Paint(3);
}
