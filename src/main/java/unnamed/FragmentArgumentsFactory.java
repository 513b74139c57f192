package unnamed;

/**
 * Builds the web navigation screen's browser launcher: the fragment the JSON adapter provider
 * holds, checked by a deep-link validator over the app's JavaScript config and host check.
 */
public final class FragmentArgumentsFactory implements InstanceProvider<BrowserLauncher> {
    public final JsonAdapterProvider jsonAdapterProvider;
    public final AppComponent appComponent;

    public FragmentArgumentsFactory(JsonAdapterProvider jsonAdapterProvider, AppComponent appComponent) {
        this.jsonAdapterProvider = jsonAdapterProvider;
        this.appComponent = appComponent;
    }

    @Override
    public final BrowserLauncher get() {
        return new BrowserLauncher((BrowserView) jsonAdapterProvider.get(),
                new DeepLinkValidator(appComponent.javascriptConfig(), appComponent.javascriptLogger()));
    }
}
