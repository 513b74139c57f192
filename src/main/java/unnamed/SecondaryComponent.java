package unnamed;

/**
 * Second of the two components ScreenProviderFactory builds (any kind other than 0).
 */
public final class SecondaryComponent {
}
