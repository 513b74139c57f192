package unnamed;

/**
 * The binding that hands the diagnostics graph the screen's resources wrapped in a
 * WidgetUpdateInjector, the holder FactoryProvider2 reads them through.
 */
public final class EventBus implements Provider5<WidgetUpdateInjector> {
    public final Provider6<ResourceProvider> resourceProvider;
    public final int kind;

    public EventBus(Provider6<ResourceProvider> resourceProvider, int kind) {
        this.resourceProvider = resourceProvider;
        this.kind = kind;
    }

    @Override
    public final WidgetUpdateInjector get() {
        return new WidgetUpdateInjector((Object) this.resourceProvider.get());
    }
}
