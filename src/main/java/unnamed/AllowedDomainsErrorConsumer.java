package unnamed;

/**
 * Passes each error of the allowed-domains configuration to its handler.
 */
public final class AllowedDomainsErrorConsumer implements ValueConsumer<Throwable> {
    public final AllowedDomainsErrorHandler handler;

    public AllowedDomainsErrorConsumer(AllowedDomainsErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Throwable error) {
        this.handler.invoke(error);
    }
}
