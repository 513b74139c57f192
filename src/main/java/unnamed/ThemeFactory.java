package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them. Each constructor sets only its own fields; the others stay unset.
 */
public final class ThemeFactory {
    public Object themeConfigProvider;
    public int variant;
    public ReportFactory report;
    public JavaScriptFactory javaScript;
    public Object contextProvider;
    public KeyChainSource keyChain;
    public CrashReporterFactory crashReporterFactory;
    public FlowSource flows;

    public ThemeFactory(Object themeConfigProvider, int variant) {
        this.themeConfigProvider = themeConfigProvider;
        this.variant = variant;
    }

    public ThemeFactory(ReportFactory report, JavaScriptFactory javaScript, Object contextProvider, KeyChainSource keyChain, CrashReporterFactory crashReporterFactory, FlowSource flows) {
        this.report = report;
        this.javaScript = javaScript;
        this.contextProvider = contextProvider;
        this.keyChain = keyChain;
        this.crashReporterFactory = crashReporterFactory;
        this.flows = flows;
    }
}
