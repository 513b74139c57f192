package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The check that tells whether the APN-issue diagnostic is offered on this device, kept over the
 * device model, the connectivity diagnostics repository and the asset reader the graph passes.
 */
public final class SupportCheck {
    public final DeviceModelUtils deviceModelUtils;
    public final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
    public final Object assetReader;

    public SupportCheck(DeviceModelUtils deviceModelUtils, ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository, Object assetReader) {
        Intrinsics.checkNotNullParameter(deviceModelUtils, "deviceModelUtils");
        Intrinsics.checkNotNullParameter(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
        this.deviceModelUtils = deviceModelUtils;
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
        this.assetReader = assetReader;
    }
}
