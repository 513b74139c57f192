package unnamed;

import com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class SessionLogoutHandler {
    public final FourthPlatformConfigRepository repository;
    public final Clock2 onApiClientLogout;

    public SessionLogoutHandler(FourthPlatformConfigRepository repository, Clock2 onApiClientLogout) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(onApiClientLogout, "onApiClientLogout");
        this.repository = repository;
        this.onApiClientLogout = onApiClientLogout;
    }

    /**
     * Blocks the calling thread twice through runBlocking. The repository's coroutines are
     * cancelled before the config cache is cleared. The refresh flags are reset only after both
     * blocking steps have returned.
     */
    public final void logout() {
        FourthPlatformConfigRepository repository = this.repository;
        DefaultCoroutineScope coroutineScope = repository.getScope();
        // Fails fast with NullPointerException when the scope is null.
        coroutineScope.getClass();
        // runBlocking declares InterruptedException; an interrupt propagates unchecked, as it does
        // from the Kotlin original.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CancelJobsCoroutine(coroutineScope, null));
            ((ApiClientProvider) this.onApiClientLogout.apiClient).client.getClass();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ClearConfigCacheCoroutine(repository).run((Continuation) continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        repository.isFreshTokenRefreshing().set(false);
        repository.isCachedTokenRefreshing().set(false);
    }
}
