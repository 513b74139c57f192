/*
 * A RelativeLayout that can only be built in code, from a Context.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

public final class PlaceholderRelativeLayout extends RelativeLayout {
    public PlaceholderRelativeLayout(Context context) {
        super(context);
    }
}
