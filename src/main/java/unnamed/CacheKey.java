package unnamed;

/**
 * Identifies one entry of the disk cache; equal keys name the same file.
 */
public interface CacheKey {
}
