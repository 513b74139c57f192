package unnamed;

/**
 * The graph's binding for the check that tells whether the APN-issue diagnostic is supported on
 * this device: each get builds it from the device model, the diagnostics repository and the asset
 * reader the screen components pass.
 */
public final class DiagnosticsCheckFactory implements Provider5<SupportCheck> {
    public final Provider6 deviceModelUtilsProvider;
    public final Provider6 connectivityDiagnosticsRepositoryProvider;
    public final Object assetReaderFactory;

    public DiagnosticsCheckFactory(Provider6 deviceModelUtilsProvider, Provider6 connectivityDiagnosticsRepositoryProvider, Object assetReaderFactory) {
        this.deviceModelUtilsProvider = deviceModelUtilsProvider;
        this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
        this.assetReaderFactory = assetReaderFactory;
    }

    @Override
    public final SupportCheck get() {
        return new SupportCheck((DeviceModelUtils) this.deviceModelUtilsProvider.get(),
                (ConnectivityDiagnosticsRepository) this.connectivityDiagnosticsRepositoryProvider.get(),
                this.assetReaderFactory);
    }
}
