package unnamed;

/**
 * Passes each allowed-domains configuration result to its handler.
 */
public final class AllowedDomainsConsumer implements ValueConsumer<Object> {
    public final AllowedDomainsHandler handler;

    public AllowedDomainsConsumer(AllowedDomainsHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object result) {
        this.handler.invoke(result);
    }
}
