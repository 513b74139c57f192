/*
 * Builds a new InboxWebStateReader on every get from four providers plus a freshly created
 * TimeProvider. BridgeMessageHandler reaches such a reader through its delegate's holder and
 * writes unseen-notification data into its inboxWebStorage.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StateHolderFactory implements Provider3 {

    public final SwitchingProvider4 sessionStoreProvider;
    public final DelegatingProviderFactory repositoryProvider;
    public final Provider4<CoroutineDispatcher> firstScopeProvider;
    public final Provider4<CoroutineDispatcher> secondScopeProvider;

    public StateHolderFactory(SwitchingProvider4 switchingProvider4,
                              DelegatingProviderFactory delegatingProviderFactory,
                              Provider4<CoroutineDispatcher> clipboardBridge,
                              Provider4<CoroutineDispatcher> coroutineScopeProvider) {
        this.sessionStoreProvider = switchingProvider4;
        this.repositoryProvider = delegatingProviderFactory;
        this.firstScopeProvider = clipboardBridge;
        this.secondScopeProvider = coroutineScopeProvider;
    }

    @Override
    public final Object get() {
        // The providers are called in this fixed order on every get, so any side effects they have
        // happen in that order too.
        KeyValueStorageHolder storageHolder = (KeyValueStorageHolder) sessionStoreProvider.get();
        TimeProvider timeProvider = new TimeProvider();
        InboxWebRepository repository = (InboxWebRepository) repositoryProvider.get();
        CoroutineDispatcher firstScope = firstScopeProvider.get();
        CoroutineDispatcher secondScope = secondScopeProvider.get();
        // The two dispatchers go in by position, firstScopeProvider before secondScopeProvider, so
        // swapping those constructor arguments swaps them here.
        return new InboxWebStateReader(storageHolder, timeProvider, repository, firstScope, secondScope);
    }
}
