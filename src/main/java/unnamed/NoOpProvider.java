/*
 * Marker interface whose Companion constant holds one shared NoOpProviderImpl.
 */
package unnamed;

public interface NoOpProvider {
    public static final NoOpProviderImpl Companion = new NoOpProviderImpl();
}
