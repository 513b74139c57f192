/*
 * Immutable boolean holder whose clone builds a new instance with the same flag value.
 */
package unnamed;

public final class CloneableFlag implements Cloneable {
    public final boolean enabled;

    public CloneableFlag(boolean z) {
        this.enabled = z;
    }

    @Override // java.lang.Object
    public final Object clone() {
        return new CloneableFlag(this.enabled);
    }
}
