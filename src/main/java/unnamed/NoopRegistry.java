/*
 * Adds nothing to RegistryBase; one instance is shared from class initialization.
 */
package unnamed;

public final class NoopRegistry extends RegistryBase {
   public static final NoopRegistry instance = new NoopRegistry();
}
