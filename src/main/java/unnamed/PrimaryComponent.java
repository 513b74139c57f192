package unnamed;

/**
 * First of the two components ScreenProviderFactory builds (kind 0).
 */
public final class PrimaryComponent {
}
