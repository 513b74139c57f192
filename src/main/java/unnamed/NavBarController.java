package unnamed;

import android.view.View;

/**
 * The top bar of the main screen's sections; its view gets the accessibility focus after a tab
 * change.
 */
public final class NavBarController {
    public final View view;

    public NavBarController(View view) {
        this.view = view;
    }
}
