package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginMode;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of the login loader screen: how it was launched (close only, retry, mode), the login it
 * started, and the repository use cases it reads and writes the OIDC result URL and the stored
 * login mode through.
 */
public final class LoginLoaderViewModel {
    public final LoginLoaderNavigator loginNavigator;
    public final UseCase startLogin;
    public final UseCase oidcResultUrlWriter;
    public final UseCase oidcResultUrlReader;
    public final LoginRepositoryImpl storedLoginMode;
    /** Where the failure of a login is handled; the screen's thread. */
    public final Executor callbackExecutor;

    public boolean justClose;
    public boolean justRetry;
    public LoginMode loginMode = LoginMode.DEFAULT;
    public Promise loginPromise;

    public LoginLoaderViewModel(LoginLoaderNavigator loginNavigator, LoginRepositoryImpl loginRepository, Executor callbackExecutor) {
        Intrinsics.checkNotNullParameter(loginNavigator, "loginNavigator");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.loginNavigator = loginNavigator;
        this.startLogin = new UseCase(loginRepository);
        this.oidcResultUrlWriter = new UseCase(loginRepository);
        this.oidcResultUrlReader = new UseCase(loginRepository);
        this.storedLoginMode = loginRepository;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * The login the loader started got its configuration: its OpenID Connect page opens (in the
     * SSO browser when the configuration prefers it), and the loader has done its part and closes.
     */
    public final void onLoginDone(LoginConfig config) {
        LoginOpenIdConfig openId = config.getOpenIdConfig();
        loginNavigator.loginNavigator.navigateToOpenIdConnect(openId.getOpenIdUrl(), openId.getOpenIdReturnUrlRegEx(),
                openId.getShowExitConfirmation(), config.getUseSSOBrowser(), LoginRepositoryImpl.toLoginState(loginMode));
        loginNavigator.close();
    }

    /**
     * A login failed: the login under way is forgotten and the user goes back to the login start,
     * unless the loader was only launched to retry, where it just closes.
     */
    public final void onLoginFailed() {
        loginNavigator.loginCanceller.cancel();
        if (!justRetry) {
            loginNavigator.backToStart();
        }
        loginNavigator.close();
    }

    /** A use case of the loader over the login repository. */
    public static final class UseCase {
        public final Object repository;

        public UseCase(Object repository) {
            this.repository = repository;
        }
    }
}
