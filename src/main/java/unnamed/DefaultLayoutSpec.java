package unnamed;

public final class DefaultLayoutSpec extends WidgetError {
    /**
     * Shared single instance of the widget error shown when the user's package is not found.
     */
    public static final DefaultLayoutSpec INSTANCE = new DefaultLayoutSpec();
}
