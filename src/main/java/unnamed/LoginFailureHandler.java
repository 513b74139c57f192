package unnamed;

/**
 * Shows a failed login on the progress screen: the error is kept and the screen leaves its loading
 * state. Kind 0 is the OpenID Connect progress screen.
 */
public final class LoginFailureHandler implements ResultCallback<Object> {
    public final OpenIdConnectProgressViewModel viewModel;
    public final int kind;

    public LoginFailureHandler(OpenIdConnectProgressViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onResult(Object error) {
        // A failure that is no login error shows as an unknown one.
        viewModel.error.set(error instanceof LoginError ? (LoginError) error : LoginError.UNKNOWN);
        viewModel.loading.set(false);
    }
}
