/*
 * Stateless implementation of NoOpProvider; the shared instance is NoOpProvider.Companion.
 */
package unnamed;

public final class NoOpProviderImpl implements NoOpProvider {
    public NoOpProviderImpl() {
    }
}
