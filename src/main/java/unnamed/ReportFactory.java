package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class ReportFactory {
    public final Object verificationSource;
    public final JsonFactory json;
    public final Object requestSource;
    public final Object deviceConfig;

    public ReportFactory(Object verificationSource, JsonFactory json, Object requestSource, Object deviceConfig) {
        this.verificationSource = verificationSource;
        this.json = json;
        this.requestSource = requestSource;
        this.deviceConfig = deviceConfig;
    }
}
