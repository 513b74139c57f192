package unnamed;

import android.content.Context;

/**
 * Facts about the device the screens lay out for.
 */
public final class DeviceHelper {
    private final Context context;

    public DeviceHelper(Context context) {
        this.context = context;
    }

    public boolean isTablet() {
        return context.getResources().getBoolean(R.bool.isTablet);
    }
}
