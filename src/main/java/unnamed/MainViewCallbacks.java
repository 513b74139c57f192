package unnamed;

import com.elrefen.core.navigation.presenter.MainNavigationPresenter;

/**
 * The main navigation presenter's callbacks, handed to the main screen.
 */
public final class MainViewCallbacks {
    public final MainNavigationPresenter presenter;

    public MainViewCallbacks(MainNavigationPresenter presenter) {
        this.presenter = presenter;
    }
}
