package unnamed;

/**
 * The widget error of a network failure that a retry may fix; use the single shared instance.
 */
public final class EmptyPlaceholder extends WidgetError {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
