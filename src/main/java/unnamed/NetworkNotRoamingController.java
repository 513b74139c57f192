/*
 * Constraint controller for work that needs a network that is not roaming. isConstrained selects
 * work specs whose required network type is NOT_ROAMING. isConstraintMet tests a NetworkStatus,
 * and the constraint id is fixed at 7.
 */
package unnamed;

import androidx.work.NetworkType;

public final class NetworkNotRoamingController extends BaseConstraintController {
    public final int constraintId;

    static {
        LogTags.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(Component tracker) {
        super(tracker);
        this.constraintId = 7;
    }

    @Override
    public final boolean isConstrained(WorkSpecModel workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isConstraintMet(Object obj) {
        NetworkStatus networkState = (NetworkStatus) obj;
        // True when the device is offline or roaming; for example, a connected status that is not
        // roaming gives false.
        return !networkState.isConnected || !networkState.isNotRoaming;
    }
}
