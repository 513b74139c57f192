package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bottom navigation bar whose selected tab a logout clears.
 */
public final class GatewayHolder {
    public final BottomNavBarBL navBar;

    public GatewayHolder(BottomNavBarBL navBar) {
        Intrinsics.checkNotNullParameter(navBar, "navBar");
        this.navBar = navBar;
    }
}
