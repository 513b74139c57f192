/*
 * Shared singleton BaseHolder that adds no state or behaviour of its own.
 */
package unnamed;

public final class NoOpHolder extends BaseHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
