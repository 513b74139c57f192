package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class JavaScriptFactory {
    public final QueryDiagnosticsFactory queryDiagnostics;
    public final PayloadFactory payload;

    public JavaScriptFactory(QueryDiagnosticsFactory queryDiagnostics, PayloadFactory payload) {
        this.queryDiagnostics = queryDiagnostics;
        this.payload = payload;
    }
}
