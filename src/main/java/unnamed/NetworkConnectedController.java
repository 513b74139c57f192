/*
 * Decides whether work that needs a connected network has to wait, given the network status
 * delivered through the tracker passed to the constructor.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;

public final class NetworkConnectedController extends BaseConstraintController {
    public final int constraintId;

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkStatus networkState = (NetworkStatus) obj;
        KotlinChecks.checkNotNullParameter(networkState, "value");
        boolean z = networkState.isConnected;

        // From API 26 the connection must also be validated
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? !z || !networkState.isValidated : !z) {
            // True means the constraint is unmet, so the work keeps waiting.
            return true;
        }

        return false;
    }

    @Override
    public final boolean hasConstraint(WorkSpecRecord workSpec) {
        KotlinChecks.checkNotNullParameter(workSpec, "workSpec");
        // Only specs requiring exactly CONNECTED are matched; other network types are left to
        // other controllers.
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }

    public NetworkConnectedController(Component component) {
        super(component);
        KotlinChecks.checkNotNullParameter(component, "tracker");
        // Every instance reports the fixed id 7.
        this.constraintId = 7;
    }
}
