package unnamed;

/**
 * Done callback of the login the loader started: tells the loader's view model the login got its
 * configuration.
 */
public final class LoginResultCallback implements ResultCallback<Object> {
    public final LoginLoaderViewModel viewModel;
    public final int kind;

    public LoginResultCallback(LoginLoaderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        viewModel.onLoginDone();
    }
}
