package unnamed;

import android.widget.Toolbar;

/**
 * Styles the navigation button of a web view screen's toolbar: it is announced as "navigate up".
 */
public final class NavigationStyler {
    private NavigationStyler() {
    }

    public static void apply(Toolbar toolbar) {
        toolbar.setNavigationContentDescription(StringResourceIds.abc_action_bar_up_description);
    }
}
