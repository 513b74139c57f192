/*
 * One shared ViewGroup.LayoutParams whose width and height are both -2, WRAP_CONTENT.
 */
package unnamed;

import android.view.ViewGroup;

public final class WrapContentLayoutParams
{

    public static final ViewGroup.LayoutParams WRAP_CONTENT = new ViewGroup.LayoutParams(-2, -2);
}
