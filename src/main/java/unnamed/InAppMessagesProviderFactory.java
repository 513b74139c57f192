/*
 * Provider that assembles a new InAppMessagesRepository on every get call. Each of the seven
 * dependencies is pulled from its own provider at that moment. A new SettingsHolder is created for
 * each repository and passed as the last argument.
 */
package unnamed;

import com.elrefen.inappmessages.network.InAppMessagesNetworkApi;

public final class InAppMessagesProviderFactory implements Provider5 {
    public final PendingLocationStoreProvider config;
    public final Provider1 networkClient;
    public final Provider6<DeferredFactory> deferredFactoryProvider;
    public final Provider6<JobExecutor> jobExecutorProvider;
    public final MessageStoreProvider messageStoreProvider;
    public final ExternalMessageSourceProvider externalMessageSourceProvider;
    public final ImagePreloaderProvider imagePreloaderProvider;

    public InAppMessagesProviderFactory(PendingLocationStoreProvider config, Provider1 networkClient, DeferredFactoryProvider deferredFactoryProvider, Provider6 jobExecutorProvider, MessageStoreProvider messageStoreProvider, ExternalMessageSourceProvider externalMessageSourceProvider, ImagePreloaderProvider imagePreloaderProvider) {
        this.config = config;
        this.networkClient = networkClient;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.jobExecutorProvider = jobExecutorProvider;
        this.messageStoreProvider = messageStoreProvider;
        this.externalMessageSourceProvider = externalMessageSourceProvider;
        this.imagePreloaderProvider = imagePreloaderProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the repository constructor's order. Each cast throws ClassCastException
        // if a provider yields a different type.
        return new InAppMessagesRepository((PendingLocationStore) this.config.get(),
                (InAppMessagesNetworkApi) this.networkClient.get(), this.deferredFactoryProvider.get(),
                this.jobExecutorProvider.get(), (InMemoryMessageStore) this.messageStoreProvider.get(),
                (ExternalMessageProvider) this.externalMessageSourceProvider.get(), (ImagePreloader) this.imagePreloaderProvider.get(), new SettingsHolder());
    }
}
