package unnamed;

import android.content.Context;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class ScreenLayoutFactory {
    public final Provider6<Context> appContext;
    public final Provider6<ResourceAccessor> chatRepository;
    public final Object themeSource;
    public final Object displaySettingsProvider;

    public ScreenLayoutFactory(Provider6<Context> appContext, Provider6<ResourceAccessor> chatRepository, Object themeSource, Object displaySettingsProvider) {
        this.appContext = appContext;
        this.chatRepository = chatRepository;
        this.themeSource = themeSource;
        this.displaySettingsProvider = displaySettingsProvider;
    }
}
