/*
 * Looks up strings by integer index and reports whether an index has an entry.
 */
package unnamed;

public interface NameResolver {
    boolean hasEntry(int index);
    String getString(int index);

    String lookup(int index);
}
