package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ViewGroupHelper {
    public final Context context;
    public final int variant;

    public ViewGroupHelper(Context context, int variant) {
        this.context = context;
        this.variant = variant;
    }
}
