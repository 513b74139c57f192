package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answers whether anonymous access is activated, from the multi-account repository's stored
 * "anonymous access activated" flag, read anew on every call (the repository comes wrapped, as
 * ProviderFactory16 hands it out).
 *
 * The same generated name is also used as a plain holder: AppRatingController reads its source
 * (the app-rating dependencies) and WebViewPresenter its delegate (the LoginRequestListener that
 * starts a login the web page asked for). Which fields are set depends on the constructor used.
 */
public final class LoginService {
    public final Object source;
    public final Object delegate;

    public LoginService(AccountRepositoryWrapper isAnonymousAccessActivated) {
        Intrinsics.checkNotNullParameter(isAnonymousAccessActivated, "isAnonymousAccessActivated");
        this.source = isAnonymousAccessActivated;
        this.delegate = null;
    }

    /**
     * source is what the holder's reader casts it to (AppRatingController: the app-rating
     * dependencies).
     */
    public LoginService(Object source) {
        this.source = source;
        this.delegate = null;
    }

    public LoginService(LoginRequestListener delegate) {
        this.source = null;
        this.delegate = delegate;
    }

    /**
     * Works only when built from an AccountRepositoryWrapper; otherwise the cast throws
     * ClassCastException.
     */
    public final boolean isActive() {
        AccountRepository2 repository = ((AccountRepositoryWrapper) this.source).repository;
        // EmailSelectionStore.isLoading() reads StorageKeys.MULTIACCOUNT_ANONYMOUS_ACCESS_ACTIVATED.
        return repository.anonymousAccess.isLoading();
    }
}
