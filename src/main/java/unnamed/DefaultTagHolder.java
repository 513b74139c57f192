/*
 * Static init sets the key index to zero and wraps the default tag supplier in a lazy holder.
 */
package unnamed;

public final class DefaultTagHolder {
    public static final int DEFAULT_KEY_INDEX;

    static {
        DEFAULT_KEY_INDEX = 0;
        DefaultTestTag defaultTestTag = DefaultTestTag.INSTANCE;
        new LazyHolder<>(defaultTestTag);
    }
}
