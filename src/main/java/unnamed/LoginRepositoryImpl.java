package unnamed;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginMode;

/**
 * The login repository the login loader drives. It keeps the login mode of the login it starts and
 * the OIDC result URL in its preferences store, and asks the login flow coordinator for the login
 * configuration.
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
     * Starts a login in the given mode: the mode is stored first, so a loader resumed while the
     * login is under way can see that one was started, and an OIDC result URL of an earlier login
     * is dropped; then the login configuration is requested.
     */
    public final Promise login(LoginMode loginMode, String userContext, String afterLoginUrl) {
        Intrinsics.checkNotNullParameter(loginMode, "loginMode");
        preferences.store.putString2(LoginPreferenceKey.LOGIN_MODE, loginMode.name());
        preferences.store.clearKey(LoginPreferenceKey.OIDC_RESULT_URL);
        return loginFlowCoordinator.requestLoginConfig(toLoginState(loginMode), userContext, afterLoginUrl);
    }

    /** The mode of the login started last and not yet cancelled; empty when there is none. */
    public final Optional<LoginMode> getLoginMode() {
        String name = preferences.store.getString(LoginPreferenceKey.LOGIN_MODE);
        return name == null ? (Optional<LoginMode>) Optional.EMPTY : LoginMode.fromString(name);
    }

    /**
     * Forgets the login under way: its stored mode and any OIDC result URL. The promise returned is
     * already resolved.
     */
    public final Deferred<Void, Void, Void> cancel() {
        preferences.store.clearKey(LoginPreferenceKey.LOGIN_MODE);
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
