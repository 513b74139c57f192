/*
 * Immutable pair of a name and an enabled flag.
 */
package unnamed;

public final class NamedFlag {
    public final boolean enabled;
    public final String name;

    public NamedFlag(String str, boolean z) {
        this.name = str;
        this.enabled = z;
    }
}
