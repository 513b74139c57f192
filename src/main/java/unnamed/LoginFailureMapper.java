package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * Turns a failed login request into the login error the screen shows: a network failure means not
 * connected, anything else unknown.
 */
public final class LoginFailureMapper implements Function1<Object, LoginError> {
    public final LoginFlowCoordinator coordinator;

    public LoginFailureMapper(LoginFlowCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public LoginError invoke(Object failure) {
        if (failure instanceof LoginError) {
            return (LoginError) failure;
        }
        if (failure instanceof IOException || failure instanceof NotConnectedError) {
            return LoginError.NOT_CONNECTED;
        }
        return LoginError.UNKNOWN;
    }
}
