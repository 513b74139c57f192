package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class DebugSettings {
    public final Context debugContext;
    public final Object tweakRepository;

    public DebugSettings(Context debugContext, Object tweakRepository) {
        this.debugContext = debugContext;
        this.tweakRepository = tweakRepository;
    }
}
