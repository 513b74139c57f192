package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class QueryDiagnosticsFactory {
    public final Object targetSource;
    public final int variant;

    public QueryDiagnosticsFactory(Object targetSource, int variant) {
        this.targetSource = targetSource;
        this.variant = variant;
    }
}
