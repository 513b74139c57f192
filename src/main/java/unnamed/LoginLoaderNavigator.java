package unnamed;

import com.elrefen.messenger.global.novum.domain.LoginMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Where the login loader goes next: on to the OpenID Connect progress screen with a returned
 * result URL, back to the login start, or away by closing itself. Its login canceller forgets the
 * login under way.
 */
public final class LoginLoaderNavigator {
    public final LoginNavigator loginNavigator;
    public final LoginRepositoryImpl loginCanceller;

    public LoginLoaderNavigator(LoginNavigator loginNavigator, LoginRepositoryImpl loginCanceller) {
        Intrinsics.checkNotNullParameter(loginNavigator, "loginNavigator");
        Intrinsics.checkNotNullParameter(loginCanceller, "loginCanceller");
        this.loginNavigator = loginNavigator;
        this.loginCanceller = loginCanceller;
    }

    /** Hands the OIDC result URL to the progress screen, which finishes the login, and closes. */
    public final void continueOidcLogin(String oidcResultUrl, LoginMode loginMode) {
        loginNavigator.navigateToOpenIdConnectProgress(oidcResultUrl, LoginRepositoryImpl.toLoginState(loginMode));
        close();
    }

    /** Returns to the login start screen. */
    public final void backToStart() {
        loginNavigator.navigateToLoginStart();
    }

    /** Closes the loader. */
    public final void close() {
        loginNavigator.finish();
    }
}
