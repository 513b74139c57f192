package unnamed;

import androidx.fragment.app.Fragment;
import com.elrefen.messenger.ui.fragment.WebNavigationToolbarHandler;

/**
 * Builds the web navigation screen's toolbar handler over the fragment the JSON adapter provider
 * holds, the app's resources and its dark-mode state.
 */
public final class WebNavigationToolbarHandlerFactory implements Provider6<WebNavigationToolbarHandler> {
    public final JsonAdapterProvider fragmentProvider;
    public final AppComponent appComponent;

    public WebNavigationToolbarHandlerFactory(JsonAdapterProvider fragmentProvider, AppComponent appComponent) {
        this.fragmentProvider = fragmentProvider;
        this.appComponent = appComponent;
    }

    @Override
    public final WebNavigationToolbarHandler get() {
        AccountProvider darkMode = new AccountProvider(appComponent.darkModeBLProvider.get());
        return new WebNavigationToolbarHandler((Fragment) fragmentProvider.get(), new ActionBarProvider(),
                appComponent.resourceProvider(), darkMode::isEnabled);
    }
}
