package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The credentials the API client sees: the signed-in account's stored tokens. A user is logged in
 * once an access token is available.
 */
public final class StoredCredentials implements Credentials {
    public final AccountStorageFactory storage;

    public StoredCredentials(AccountStorageFactory storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    /** The storage reads the account's credentials afresh on every call: nothing is cached here. */
    @Override
    public void refresh() {
    }

    /** Each auth state the storage publishes; an available access token is CanLogin. */
    @Override
    public Observable<Object> loginStates() {
        return Observable.create(emitter -> {
            ((StateSubject<Object>) storage.getAuthState()).subscribe(state ->
                    emitter.onNext(state instanceof AccessTokenAvailable ? CanLogin.INSTANCE : state));
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean initialLoginState() {
        return storage.isLoggedIn();
    }
}
