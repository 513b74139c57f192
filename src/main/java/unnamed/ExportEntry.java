package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ExportEntry {
    public final Context appContext;
    public final DebugSettings debugSettings;

    public ExportEntry(Context appContext, DebugSettings debugSettings) {
        this.appContext = appContext;
        this.debugSettings = debugSettings;
    }
}
