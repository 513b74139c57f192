package unnamed;

/**
 * Shows snackbars on the web screen that the screen's composition gives it to.
 */
public final class SnackbarPresenter {
}
