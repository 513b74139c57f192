package unnamed;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * The login repository the login loader drives. Its preferences store is the login flow's storage:
 * the OIDC result URL handed back to the loader and the login mode stored when the OpenID Connect
 * page was opened. Logins start by asking the login flow coordinator for the login configuration.
 */
public final class LoginRepositoryImpl {
    public final Preferences preferences;
    public final LoginFlowCoordinator loginFlowCoordinator;

    public LoginRepositoryImpl(LoginFlowCoordinator loginFlowCoordinator, KeyValueStorage store) {
        Intrinsics.checkNotNullParameter(loginFlowCoordinator, "loginFlowCoordinator");
        Intrinsics.checkNotNullParameter(store, "store");
        this.loginFlowCoordinator = loginFlowCoordinator;
        this.preferences = new Preferences(store);
    }

    /**
     * Starts a login in the given mode: an OIDC result URL of an earlier login is dropped, then the
     * login configuration is requested (which clears the stored login mode until the OpenID Connect
     * page of this login is opened).
     */
    public final Promise login(LoginMode loginMode, String userContext, String afterLoginUrl) {
        Intrinsics.checkNotNullParameter(loginMode, "loginMode");
        preferences.store.clearKey(LoginPreferenceKey.OIDC_RESULT_URL);
        return loginFlowCoordinator.requestLoginConfig(toLoginState(loginMode), userContext, afterLoginUrl);
    }

    /**
     * The mode of the login whose OpenID Connect page was opened and that has not been cancelled or
     * followed by a new one; empty when there is none.
     */
    public final Optional<LoginMode> getLoginMode() {
        String name = preferences.store.getValue(LoginStorageKeys.LOGIN_MODE, String.class);
        return name == null ? (Optional<LoginMode>) Optional.EMPTY : LoginMode.fromString(name);
    }

    /**
     * Forgets the login under way: its stored mode and any OIDC result URL. The promise returned is
     * already resolved.
     */
    public final Deferred<Void, Void, Void> cancel() {
        preferences.store.clearKey(LoginStorageKeys.LOGIN_MODE);
        preferences.store.clearKey(LoginPreferenceKey.OIDC_RESULT_URL);
        return new Deferred<Void, Void, Void>().resolve(null);
    }

    /** The login flow's state for a login mode; DEFAULT for a mode it does not know. */
    public static LoginState toLoginState(LoginMode loginMode) {
        LoginState state = LoginState.parse(loginMode.getMode()).value;
        return state != null ? state : LoginState.DEFAULT;
    }

    /** The store the repository keeps its values in. */
    public static final class Preferences {
        public final KeyValueStorage store;

        public Preferences(KeyValueStorage store) {
            this.store = store;
        }
    }
}
