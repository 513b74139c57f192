package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionLogoutHandler {
    public final Scheduler repository;
    public final Clock2 onApiClientLogout;

    public SessionLogoutHandler(Scheduler repository, Clock2 onApiClientLogout) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(onApiClientLogout, "onApiClientLogout");
        this.repository = repository;
        this.onApiClientLogout = onApiClientLogout;
    }

    /**
     * Blocks the calling thread twice through runBlocking. The repository's coroutines are
     * cancelled before the config cache is cleared. The flags are reset and a null config is
     * published only after both blocking steps have returned.
     */
    public final void logout() {
        Scheduler repository = this.repository;
        DefaultCoroutineScope coroutineScope = repository.coroutineScope;
        // Fails fast with NullPointerException when the scope is null.
        coroutineScope.getClass();
        CoroutineBuilders.runBlocking(new CancelJobsCoroutine(coroutineScope, null));
        ((ApiClientProvider) this.onApiClientLogout.apiClient).client.delegate.getClass();
        CoroutineBuilders.runBlocking(new ClearConfigCacheCoroutine(repository, null));
        repository.refreshPending.set(false);
        repository.cacheReady.set(false);
        // Collectors of configState see null once logout has finished.
        repository.configState.stateFlow.setValue(null);
    }
}
