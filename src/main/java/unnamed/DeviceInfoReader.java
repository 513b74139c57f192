package unnamed;

import android.content.Context;

/**
 * Reads device information for the web bridge with the context of the hosting screen.
 */
public final class DeviceInfoReader {
    public final Context context;

    public DeviceInfoReader(Context context) {
        this.context = context;
    }
}
