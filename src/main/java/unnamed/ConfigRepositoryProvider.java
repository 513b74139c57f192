/*
 * Assembles a ConfigRepository from six injected providers plus a new AppLogger. Each call to get
 * pulls one value from each provider, in the order the fields are declared, and passes them to the
 * ConfigRepository constructor by position.
 */
package unnamed;

public final class ConfigRepositoryProvider implements ProviderFactory {

	public final InstanceProvider<ConfigApiClient> settingsProvider;
	public final InstanceProvider<ConfigStorage> tokenProvider;
	public final InstanceProvider<RenewSessionUseCase> clockProvider;
	public final InstanceProvider<AppCoroutineScope> cacheProvider;
	public final InstanceProvider<AppCoroutineContext> loggerProvider;
	public final InstanceProvider<TweakRepository> accountProvider;

	/**
	 * The parameters for cacheProvider and accountProvider are raw InstanceProvider, so the
	 * compiler does not check their element types here; the other four take concrete provider
	 * classes.
	 */
	public ConfigRepositoryProvider(ConfigApiClientProvider settingsProvider, ConfigStorageProvider tokenProvider, RenewSessionUseCaseProvider clockProvider, InstanceProvider cacheProvider, AppCoroutineContextProvider loggerProvider, InstanceProvider accountProvider) {
		this.settingsProvider = settingsProvider;
		this.tokenProvider = tokenProvider;
		this.clockProvider = clockProvider;
		this.cacheProvider = cacheProvider;
		this.loggerProvider = loggerProvider;
		this.accountProvider = accountProvider;
	}

	@Override
	public final Object get() {
		ConfigApiClient configApiClient = settingsProvider.get();
		ConfigStorage configStorage = tokenProvider.get();
		RenewSessionUseCase renewSessionUseCase = clockProvider.get();
		AppCoroutineScope coroutineScope = cacheProvider.get();
		AppCoroutineContext coroutineContext = loggerProvider.get();
		TweakRepository tweakRepository = accountProvider.get();

        // A fresh AppLogger is created on every get, so repositories built here never share a
        // logger.
        AppLogger logger = new AppLogger();

		return new ConfigRepository(configApiClient, configStorage, renewSessionUseCase, coroutineScope, coroutineContext, tweakRepository, logger);
	}
}
