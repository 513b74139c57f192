package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for biometric status. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class BiometricsStatusHandler extends BaseWrapper<Empty, Object> {
    public final AccountWidgetInjector getDeviceIdentifier;
    public final HasLoggedAccountInvoker callFeatureFlags;
    public final LiteAccountWidgetMembersInjector getInstalledPackages;
    public final ServiceWrapper getDeviceCapabilities;

    public BiometricsStatusHandler(MessageSender responder, AccountWidgetInjector getDeviceIdentifier, HasLoggedAccountInvoker callFeatureFlags, LiteAccountWidgetMembersInjector getInstalledPackages, ServiceWrapper getDeviceCapabilities) {
        super(responder);
        this.getDeviceIdentifier = getDeviceIdentifier;
        this.callFeatureFlags = callFeatureFlags;
        this.getInstalledPackages = getInstalledPackages;
        this.getDeviceCapabilities = getDeviceCapabilities;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Biometric status is not available on this device");
    }
}
