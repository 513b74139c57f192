package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class Opener {
    public final Context appContext;
    public final KeyIndex keyIndex;
    public final DeviceWatcher deviceWatcher;

    public Opener(Context appContext, KeyIndex keyIndex, DeviceWatcher deviceWatcher) {
        this.appContext = appContext;
        this.keyIndex = keyIndex;
        this.deviceWatcher = deviceWatcher;
    }
}
