/*
 * Stateless AccountState2 subtype with one shared INSTANCE for callers to compare against.
 */
package unnamed;

public final class NoAccount extends AccountState2 {
   public static final NoAccount INSTANCE = new NoAccount();
}
