/*
 * Combines a connection event and a login permission flag into an app-events registration status:
 * REGISTERED when login is allowed and the connection step is CONNECTED, and UNREGISTERED in every
 * other case.
 */
package unnamed;

import com.elrefen.apiclient.core.highway.Step;
import com.elrefen.apiclient.core.highway.capabilities.AppEventsStatus;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AppEventsStatusMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppEventsStatus appEventsStatus;
        ConnectionStateHolder connectionStateHolder = (ConnectionStateHolder) obj;
        Boolean bool = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(connectionStateHolder, "event");
        Intrinsics.checkNotNullParameter(bool, "canLogin");
        // Example: canLogin true with a step other than CONNECTED still yields UNREGISTERED, and
        // canLogin false yields UNREGISTERED whatever the step.
        if (!bool.booleanValue() || connectionStateHolder.step != Step.CONNECTED) {
            appEventsStatus = AppEventsStatus.UNREGISTERED;
        } else {
            appEventsStatus = AppEventsStatus.REGISTERED;
        }
        return appEventsStatus;
    }
}
