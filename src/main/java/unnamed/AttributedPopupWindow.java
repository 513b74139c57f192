/*
 * PopupWindow subclass that forwards the context, attribute set, default style attribute and style
 * resource unchanged to the platform's four-argument constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class AttributedPopupWindow extends PopupWindow {
    public AttributedPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
