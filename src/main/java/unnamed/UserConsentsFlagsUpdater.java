package unnamed;

import com.elrefen.appconsents.ConsentDependantFeature;
import com.elrefen.messenger.appconsents.data.remote.UserDeviceUpdateFlagsRequest;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Session-renewal task that sends the user's consent for each consent-dependant feature to the
 * backend as the device's flags (one flag a feature, under its name).
 */
public final class UserConsentsFlagsUpdater implements AppTask {
    public final RetryingRequestRunner apiClient;
    public final ConsentsManager consentsManager;

    public UserConsentsFlagsUpdater(RetryingRequestRunner apiClient, ConsentsManager consentsManager) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        Intrinsics.checkNotNullParameter(consentsManager, "consentsManager");
        this.apiClient = apiClient;
        this.consentsManager = consentsManager;
    }

    @Override
    public final void execute() {
        Map<String, Boolean> flags = new LinkedHashMap<>();
        for (ConsentDependantFeature feature : ConsentDependantFeature.values()) {
            flags.put(feature.name(), this.consentsManager.observeConsent(feature).getValue());
        }
        this.apiClient.requestSync(new UserDeviceUpdateFlagsRequest(flags), new RequestConfiguration(null, null, true, 11));
    }

    @Override
    public final boolean runsInBackground() {
        return true;
    }
}
