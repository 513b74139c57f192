/*
 * Creates a QualtricsClient on each get call by reading four injected providers and passing their
 * values to the client constructor in the order they were read.
 */
package unnamed;

public final class QualtricsClientProvider implements InstanceProvider {
    public final DependencyProvider<UiConfig> firstProvider;
    public final DependencyProvider<UserSession> fourthProvider;
    public final DependencyProvider<CoroutineScopeHolder> fifthProvider;
    public final DependencyProvider<DeviceInfoHolder> secondProvider;

    /**
     * Display, device info, user session and scope providers are stored in the first, second,
     * fourth and fifth fields; no third field exists.
     */
    public QualtricsClientProvider(DisplayProvider displayProvider, DeviceInfoProviderFactory deviceInfoProviderFactory, DependencyProvider userSessionProvider, ScopeProviderFactory scopeProviderFactory) {
        this.firstProvider = displayProvider;
        this.secondProvider = deviceInfoProviderFactory;
        this.fourthProvider = userSessionProvider;
        this.fifthProvider = scopeProviderFactory;
    }

    @Override
    public final Object get() {
        UiConfig uiConfig = this.firstProvider.get();
        DeviceInfoHolder deviceInfoHolder = this.secondProvider.get();
        UserSession userSession = this.fourthProvider.get();
        // The scope holder read here becomes the client's last constructor argument.
        CoroutineScopeHolder ioCoroutineScope = this.fifthProvider.get();
        return new QualtricsClient(uiConfig, deviceInfoHolder, userSession, ioCoroutineScope);
    }
}
