/*
 * ApiClientState that wraps one non-null Step. Equality compares the Step by reference, so two
 * holders are equal only when they hold the same Step instance, and the hash comes from that Step.
 */
package unnamed;

import com.elrefen.apiclient.core.highway.Step;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateHolder extends ApiClientState {
    public final Step step;

    public ConnectionStateHolder(Step step) {
        super();
        Intrinsics.checkNotNullParameter(step, "step");
        this.step = step;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionStateHolder)) {
            return false;
        }
        return this.step == ((ConnectionStateHolder) obj).step;
    }

    @Override
    public final int hashCode() {
        return this.step.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectionState(step=" + this.step + ")";
    }
}
