/*
 * Registers the refresh and error account events, each with its own StyleSpanFactory, created with
 * argument 2 and 1.
 */
package unnamed;

public final class WidgetModule extends BaseEventListener {
    @Override // unnamed.ContentPlugin
    public final void registerHandlers(HandlerRegistry.RegistryBuilder registryBuilder) {
        registryBuilder.put(AccountRefreshEvent.class, new StyleSpanFactory(2));
        registryBuilder.put(AccountErrorEvent.class, new StyleSpanFactory(1));
    }
}
