package unnamed;

/**
 * The page load timer factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class PageLoadTimerFactory {

    public PageLoadTimerFactory() {
    }
}
