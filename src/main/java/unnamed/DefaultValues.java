package unnamed;

/**
 * Shared references to the default primary and secondary instances.
 */
public final class DefaultValues {
    public static final PrimaryDefault DEFAULT_FIRST = PrimaryDefault.INSTANCE;
    public static final SecondaryDefault DEFAULT_SECOND = SecondaryDefault.DEFAULT;
}
