package unnamed;

/**
 * Done callback of the login the loader started: hands the login configuration it got to the
 * loader's view model.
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
        viewModel.onLoginDone((LoginConfig) result);
    }
}
