package unnamed;

public final class WidgetModule extends BaseEventListener {
    @Override // unnamed.BaseEventListener
    public final void registerHandlers(EventRegistry.RegistryBuilder registryBuilder) {
        registryBuilder.put(AccountRefreshEvent.class, new StyleSpanFactory(2));
        registryBuilder.put(AccountErrorEvent.class, new StyleSpanFactory(1));
    }
}
