package unnamed;

/**
 * Fail callback of the login the loader started: tells the loader's view model the login failed.
 */
public final class LoginErrorCallback implements ResultCallback<Object> {
    public final LoginLoaderViewModel viewModel;
    public final int kind;

    public LoginErrorCallback(LoginLoaderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object error) {
        viewModel.onLoginFailed();
    }
}
