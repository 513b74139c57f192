package unnamed;

/**
 * Checks on the values the composition's providers build: a provider that must give a value
 * fails at once when it would give null, rather than handing the null on.
 */
public final class ProvisionChecks {
    private static final String NULL_PROVIDED = "Cannot return null from a non-@Nullable @Provides method";

    private ProvisionChecks() {
    }

    public static <T> T checkNotNullFromProvides(T value) {
        if (value == null) {
            throw new NullPointerException(NULL_PROVIDED);
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        return checkNotNullFromProvides(value);
    }

    public static <T> T checkProvided(T value) {
        return checkNotNullFromProvides(value);
    }

    public static <T> T requireProvided(T value) {
        return checkNotNullFromProvides(value);
    }
}
