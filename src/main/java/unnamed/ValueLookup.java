/*
 * Looks up NumberMetadata for a string key.
 */
package unnamed;

public interface ValueLookup {
    NumberMetadata lookup(String key);
}
