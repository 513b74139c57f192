/*
 * Holds bucket entries, an int array of hashes and a size; it has no logic.
 */
package unnamed;

public final class HashBucketArray<T> {
    public BucketEntry<T>[] buckets;
    public int[] hashes;
    public int size;
}
