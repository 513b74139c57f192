/*
 * Holds one reference in the public target field. It stays null with the no-argument constructor
 * and otherwise takes the constructor's argument.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.data.TabData;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.messenger.bottomnavbar.domain.Tab;
import com.elrefen.messenger.bottomnavbar.domain.TabDataMapper;
import com.elrefen.ui.common.component.topbar.ColorVariant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavTabsController {
    public Object target;

    public BottomNavTabsController() {
    }

    public BottomNavTabsController(Object obj) {
        this.target = obj;
    }

    /**
     * Fails fast on a null runner, naming apiClient in the exception, so target never holds null
     * through this path.
     */
    public BottomNavTabsController(RetryingRequestRunner retryingRequestRunner) {
        Intrinsics.checkNotNullParameter(retryingRequestRunner, "apiClient");
        this.target = retryingRequestRunner;
    }

    /**
     * Same null check as above, naming loginRepository.
     */
    public BottomNavTabsController(LoginFlowCoordinator loginFlowCoordinator) {
        Intrinsics.checkNotNullParameter(loginFlowCoordinator, "loginRepository");
        this.target = loginFlowCoordinator;
    }
}
