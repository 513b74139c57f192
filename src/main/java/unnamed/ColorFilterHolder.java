/*
 * Wraps one ColorFilter, fixed at construction in a final public field.
 */
package unnamed;

import android.graphics.ColorFilter;

public class ColorFilterHolder {

    public final ColorFilter colorFilter;

    public ColorFilterHolder(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

}
