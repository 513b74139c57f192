package unnamed;

/**
 * The error reporter factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ErrorReporterFactory {
    public final ScopeModule scopeModule;
    public final LoggerAdapter loggerAdapter;

    public ErrorReporterFactory(ScopeModule scopeModule, LoggerAdapter loggerAdapter) {
        this.scopeModule = scopeModule;
        this.loggerAdapter = loggerAdapter;
    }
}
