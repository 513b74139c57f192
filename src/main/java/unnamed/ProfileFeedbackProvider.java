package unnamed;

/**
 * The profile screen's feedback: the snackbars it shows over its content.
 */
public final class ProfileFeedbackProvider {
    public final FeedbackPresenter.SnackbarFactory snackbarFactory;

    public ProfileFeedbackProvider(FeedbackPresenter.SnackbarFactory snackbarFactory) {
        this.snackbarFactory = snackbarFactory;
    }
}
