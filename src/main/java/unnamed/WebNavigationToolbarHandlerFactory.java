package unnamed;

/**
 * The web navigation toolbar handler factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class WebNavigationToolbarHandlerFactory {
    public final SwitchingProvider5 switchingProvider;
    public final Provider4<SnackbarPresenter> snackbarPresenterProvider;
    public final ActionBarFactory actionBarFactory;

    public WebNavigationToolbarHandlerFactory(SwitchingProvider5 switchingProvider, Provider4<SnackbarPresenter> snackbarPresenterProvider, ActionBarFactory actionBarFactory) {
        this.switchingProvider = switchingProvider;
        this.snackbarPresenterProvider = snackbarPresenterProvider;
        this.actionBarFactory = actionBarFactory;
    }
}
