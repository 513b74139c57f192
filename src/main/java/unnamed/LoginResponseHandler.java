package unnamed;

import com.elrefen.deferred.Deferred;

/**
 * Takes the answer of the OpenID Connect login request and settles the screen's login with it.
 */
public final class LoginResponseHandler implements ResultCallback<Object> {
    public final LoginFlowCoordinator coordinator;
    public final LoginRequestCreator request;
    public final Deferred deferred;

    public LoginResponseHandler(LoginFlowCoordinator coordinator, LoginRequestCreator request, Deferred deferred) {
        this.coordinator = coordinator;
        this.request = request;
        this.deferred = deferred;
    }

    @Override
    public void onResult(Object response) {
        deferred.resolve(response);
    }
}
