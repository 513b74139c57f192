/*
 * A single shared ViewState instance, reached through INSTANCE, that adds no members of its own.
 */
package unnamed;

public final class NoOpSingleton extends ViewState {
    public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
