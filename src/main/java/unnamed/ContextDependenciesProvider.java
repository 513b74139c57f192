/*
 * Factory that builds a new ContextDependencies on each get. It pulls the context, session
 * repository, media storage, file URI provider and session holder from their providers.
 */
package unnamed;

import android.content.Context;

public final class ContextDependenciesProvider implements Provider5 {
    public final Provider4<Context> context;
    public final Provider4<SessionRepository> settings;
    public final Provider4<MediaFileStorage> clock;
    public final Provider4<FileUriProvider> logger;
    public final DefaultInstanceFactory sessionProvider;

    public ContextDependenciesProvider(Provider4 contextProvider, Provider4 settingsProvider, Provider4 clockProvider, FileUriProviderFactory loggerProvider, DefaultInstanceFactory initialSessionIdProvider) {
        this.context = contextProvider;
        this.settings = settingsProvider;
        this.clock = clockProvider;
        this.logger = loggerProvider;
        this.sessionProvider = initialSessionIdProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in argument order, and a new Clock is created directly on every
        // call rather than taken from a provider.
        return new ContextDependencies((Context)this.context.get(), (SessionRepository)this.settings.get(), (MediaFileStorage)this.clock.get(), (FileUriProvider)this.logger.get(), new Clock(), (SessionHolder)this.sessionProvider.get());
    }
}
