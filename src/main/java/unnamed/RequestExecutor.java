package unnamed;

/**
 * The graph's binding for the APN-issue diagnostic: each get builds the config from the check that
 * tells whether that diagnostic is supported. The graph gives the binding the id 2.
 */
public final class RequestExecutor implements Provider5 {
    public final Provider6 supportCheckProvider;
    public final int id;

    public RequestExecutor(Provider6 supportCheckProvider, int id) {
        this.supportCheckProvider = supportCheckProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new ApnIssueDiagnosticConfig((SupportCheck) this.supportCheckProvider.get());
    }
}
