package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class KeyNotice {
    public final Context appContext;
    public final Object keyNoticeSettings;

    public KeyNotice(Context appContext, Object keyNoticeSettings) {
        this.appContext = appContext;
        this.keyNoticeSettings = keyNoticeSettings;
    }
}
