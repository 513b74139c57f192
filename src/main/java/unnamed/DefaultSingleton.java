/*
 * A single shared ViewState with no members of its own, reached through INSTANCE.
 */
package unnamed;

public final class DefaultSingleton extends ViewState {
   public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
