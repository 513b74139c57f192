/*
 * Holds a tint list and a tint mode, each next to a boolean flag. Nothing here sets or checks the
 * flags, so callers must keep each flag in step with its value.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintInfo {
    public ColorStateList tintList;
    public boolean hasTintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
}
