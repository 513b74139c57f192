package unnamed;

/**
 * The logger adapter of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class LoggerAdapter {
    public final Logger2 logger;
    public final int variant;

    public LoggerAdapter(Logger2 logger, int variant) {
        this.logger = logger;
        this.variant = variant;
    }
}
