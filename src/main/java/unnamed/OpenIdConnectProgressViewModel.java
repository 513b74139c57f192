package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.deferred.Promise;

/**
 * View model of the login progress screen, shown while the OpenID Connect result is exchanged for
 * a session: its loading and error state, the running login and where it leads.
 */
public final class OpenIdConnectProgressViewModel {
    public final LoginFlowCoordinator loginCoordinator;
    public final LoginNavigator navigator;
    public final Object analytics;
    public final ScreenAwareView screenTracker;
    public final TweakRepositoryHolder tweaksHolder;

    public final ObservableBoolean isEscalation = new ObservableBoolean();
    public final ObservableBoolean showLoadingMessages = new ObservableBoolean(true);
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean progressVisible = new ObservableBoolean();
    public final ObservableBoolean debugMode = new ObservableBoolean();
    public final ObservableField<String> requestName = new ObservableField<>();
    public final ObservableField<String> returnUrl = new ObservableField<>();
    public final ObservableField<LoginError> error = new ObservableField<>();

    public boolean returnToStart;
    /**
     * The running login; null until the screen starts it.
     */
    public Promise loginPromise;

    public OpenIdConnectProgressViewModel(LoginFlowCoordinator loginCoordinator, LoginNavigator navigator, Object analytics,
            ScreenAwareView screenTracker, TweakRepositoryHolder tweaksHolder) {
        this.loginCoordinator = loginCoordinator;
        this.navigator = navigator;
        this.analytics = analytics;
        this.screenTracker = screenTracker;
        this.tweaksHolder = tweaksHolder;
    }
}
