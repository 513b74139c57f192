/*
 * Forwards each escalation URL it receives to the wrapped flow, so a caller using the
 * permission-escalation interface starts the flow that routes to main.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EscalationUrlRouter implements StartPermissionEscalation {
    public final EscalationFlow routeToMain;

    public EscalationUrlRouter(EscalationFlow routeToMainAndStartEscalationFlow) {
        Intrinsics.checkNotNullParameter(routeToMainAndStartEscalationFlow, "routeToMainAndStartEscalationFlow");
        this.routeToMain = routeToMainAndStartEscalationFlow;
    }

    @Override
    public final void onEscalationUrl(String afterEscalationUrl) {
        // A null URL is rejected here, before the flow is touched.
        Intrinsics.checkNotNullParameter(afterEscalationUrl, "afterEscalationUrl");
        this.routeToMain.startEscalationFlow(afterEscalationUrl);
    }
}
