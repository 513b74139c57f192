package unnamed;

/**
 * The provider source z of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ProviderSourceZ {
    public final Provider4<SnackbarPresenter> snackbarPresenterProvider;
    public final ToolbarColorFactory toolbarColorFactory;
    public final int variant;

    public ProviderSourceZ(Provider4<SnackbarPresenter> snackbarPresenterProvider, ToolbarColorFactory toolbarColorFactory, int variant) {
        this.snackbarPresenterProvider = snackbarPresenterProvider;
        this.toolbarColorFactory = toolbarColorFactory;
        this.variant = variant;
    }
}
