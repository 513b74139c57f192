package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class SettingsRow {
    public final Context appContext;
    public final FileHelper fileHelper;

    public SettingsRow(Context appContext, FileHelper fileHelper) {
        this.appContext = appContext;
        this.fileHelper = fileHelper;
    }
}
