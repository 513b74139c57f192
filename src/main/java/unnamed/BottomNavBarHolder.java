/*
 * Wraps one bottom navigation bar instance, and the constructor throws if it is given null.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavBarHolder {
    public final BottomNavBarBL bottomNavBar;

    public BottomNavBarHolder(BottomNavBarBL bottomNavBarBL) {
        Intrinsics.checkNotNullParameter(bottomNavBarBL, "bottomNavBarBL");
        this.bottomNavBar = bottomNavBarBL;
    }
}
