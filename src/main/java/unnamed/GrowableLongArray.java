package unnamed;

/**
 * A list of longs whose storage grows as values are added.
 */
public final class GrowableLongArray {
    public long[] content;

    public GrowableLongArray(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
