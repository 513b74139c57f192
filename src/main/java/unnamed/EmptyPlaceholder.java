package unnamed;

/**
 * Stateless marker; use the single shared instance.
 */
public final class EmptyPlaceholder extends MarkerBase {
    public static final EmptyPlaceholder instance = new EmptyPlaceholder();
}
