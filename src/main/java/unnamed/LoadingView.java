package unnamed;

/**
 * A screen that shows a progress state while work it started is running.
 */
public interface LoadingView {
    void showProgress();

    void hideProgress();
}
