package unnamed;

/**
 * Runs when the login settles either way: the progress screen stops showing it as loading.
 */
public final class LoginCompletionHandler implements ResultCallback<Object> {
    public final OpenIdConnectProgressViewModel viewModel;

    public LoginCompletionHandler(OpenIdConnectProgressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(Object result) {
        viewModel.loading.set(false);
    }
}
