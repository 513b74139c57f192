/*
 * Groups the services a device-authentication unlock flow uses. All fields are final except the
 * unlock activity, which is assigned after construction. Only resourceProvider is null-checked;
 * the other arguments are stored as given.
 */
package unnamed;

import com.elrefen.securesession.deviceauthentication.view.DeviceAuthenticationUnlockActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthenticationDeps {
    public final AuthManager authManager;
    public final DeviceStore deviceStore;
    /**
     * The constructor never sets this, so it is null until assigned from outside.
     */
    public DeviceAuthenticationUnlockActivity unlockActivity;
    public final FlowSuccessTracker crypto;
    public final ScreenTracker2 analytics;
    public final ResourceProvider resourceProvider;
    public final SchedulerProvider schedulers;

    public DeviceAuthenticationDeps(AuthManager authManager, SchedulerProvider schedulers, ResourceProvider resourceProvider, ScreenTracker2 analytics, FlowSuccessTracker crypto, DeviceStore deviceStore) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.authManager = authManager;
        this.schedulers = schedulers;
        this.resourceProvider = resourceProvider;
        this.analytics = analytics;
        this.crypto = crypto;
        this.deviceStore = deviceStore;
    }
}
