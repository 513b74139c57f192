/*
 * Resolves a value for a key, with the result type chosen by the caller. Defaults holds the
 * default ResolutionScope.
 */
package unnamed;

public interface Resolver2 {
    public static final Defaults DEFAULTS = Defaults.INSTANCE;

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        public static final ResolutionScope DEFAULT_SCOPE = ResolutionScope.DEFAULT;
    }

    <T> T resolve(ResolveKey resolveKey);
}
