package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class CrashReporterFactory {
    public final FlowSource flows;
    public final Object crashSource;

    public CrashReporterFactory(FlowSource flows, Object crashSource) {
        this.flows = flows;
        this.crashSource = crashSource;
    }
}
