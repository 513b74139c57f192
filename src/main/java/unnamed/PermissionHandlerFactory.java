package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class PermissionHandlerFactory {
    public final Object phonebookStoreProvider;
    public final Provider6<AccountStore> accounts;
    public final Object queueSourceProvider;
    public final AppContextFactory deepLinkContext;
    public final VoiceFactory voice;
    public final Object backgroundTasksProvider;

    public PermissionHandlerFactory(Object phonebookStoreProvider, Provider6<AccountStore> accounts, Object queueSourceProvider, AppContextFactory deepLinkContext, VoiceFactory voice, Object backgroundTasksProvider) {
        this.phonebookStoreProvider = phonebookStoreProvider;
        this.accounts = accounts;
        this.queueSourceProvider = queueSourceProvider;
        this.deepLinkContext = deepLinkContext;
        this.voice = voice;
        this.backgroundTasksProvider = backgroundTasksProvider;
    }
}
