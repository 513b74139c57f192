package unnamed;

/**
 * LoadingAuraActivityComponent's loading-settings provider: it fed the older LoadingPresenter (new
 * LoadingSettingsHolder(loadingProvider.get())), which this version's LoadingAuraActivity no longer
 * has; nothing reads it. Left out of the build: LoadingSettings, LoadingSettingsFactory,
 * KeyValueFactory and ApplicationInfoProvider are not in the tree.
 */
public final class LoadingAuraActivityComponentRoles {
    public final Provider6<LoadingSettings> loadingProvider;

    public LoadingAuraActivityComponentRoles(AppComponent appComponent) {
        this.loadingProvider = ApplicationInfoProvider.create(new LoadingSettingsFactory(new KeyValueFactory(appComponent.keyValueStorageProvider, 1)));
    }
}
