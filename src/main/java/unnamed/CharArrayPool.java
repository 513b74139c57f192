package unnamed;

/**
 * Holds a pool of char arrays together with a size counter.
 */
public class CharArrayPool {
    public final Pool<char[]> pool;
    public int size;

    /**
     * Initializes a new instance of the {@link CharArrayPool} class.
     */
    public CharArrayPool() {
        this.pool = new Pool<>();
    }
}
