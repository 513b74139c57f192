/*
 * Contract for turning a long into another long, with an index-aware variant.
 */
package unnamed;

public interface LongOperation {
    long apply(long value);

    long applyAt(int index, long value);
}
