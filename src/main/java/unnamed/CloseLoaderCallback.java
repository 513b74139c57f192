package unnamed;

/**
 * Closes the login loader once the login under way has been cancelled.
 */
public final class CloseLoaderCallback implements ResultCallback<Object> {
    public final LoginLoaderNavigator navigator;

    public CloseLoaderCallback(LoginLoaderNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onResult(Object result) {
        navigator.close();
    }
}
