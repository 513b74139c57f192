/*
 * Assembles a new InAppMessageStore on every get call from a core client, channel, task result and
 * settings, each pulled from its own provider.
 */
package unnamed;

public final class CompositeFactory implements Provider3 {
    public final TypedProvider<CoreClient> coreClientProvider;
    public final ChannelProvider channelProvider;
    public final TaskResultProvider taskResultProvider;
    public final SettingsProvider settingsProvider;

    public CompositeFactory(CoreClientProvider coreClientProvider, ChannelProvider channelProvider,
                            TaskResultProvider taskResultProvider, SettingsProvider settingsProvider) {
        this.coreClientProvider = coreClientProvider;
        this.channelProvider = channelProvider;
        this.taskResultProvider = taskResultProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        CoreClient coreClient = this.coreClientProvider.get();
        // Only the core client provider is typed; the other three return Object and are cast here,
        // so a provider that yields the wrong type fails with ClassCastException.
        Channel channel = (Channel) this.channelProvider.get();
        TaskResult taskResult = (TaskResult) this.taskResultProvider.get();
        Settings settings = (Settings) this.settingsProvider.get();
        return new InAppMessageStore(coreClient, channel, taskResult, settings);
    }
}
