package unnamed;

/**
 * A long that a helper adds to in place (the disk space handler's running sums).
 */
public final class LongHolder {
    public long value;
}
