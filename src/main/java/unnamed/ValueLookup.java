package unnamed;

/**
 * Looks up a value by its string key.
 */
public interface ValueLookup {
    RegionMetadata lookup(String key);
}
