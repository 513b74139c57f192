package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ScreenLayout {
    public final Context appContext;
    public final ResourceAccessor chatRepository;
    public final Object layoutConfig;
    public final Object displaySettingsProvider;

    public ScreenLayout(Context appContext, ResourceAccessor chatRepository, Object layoutConfig, Object displaySettingsProvider) {
        this.appContext = appContext;
        this.chatRepository = chatRepository;
        this.layoutConfig = layoutConfig;
        this.displaySettingsProvider = displaySettingsProvider;
    }
}
