package unnamed;

import android.view.View;

import com.elrefen.messenger.bottomnavbar.domain.TabId;
import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The top bar of the main screen's sections; its view gets the accessibility focus after a tab
 * change.
 */
public final class NavBarController {
    public final View view;
    /** The tabs whose top bar is kept collapsed; a tab without an entry is expanded. */
    public final Map<TabId, Boolean> collapsedByTab = new HashMap<>();
    /** The app bar around the top bar; the main screen's layout has none, so it stays null. */
    public AppBarLayout appBarLayout;

    public NavBarController(View view) {
        this.view = view;
    }
}
