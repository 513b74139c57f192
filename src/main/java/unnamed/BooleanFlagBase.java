/*
 * Base class holding one immutable boolean flag, false unless given.
 */
package unnamed;

public abstract class BooleanFlagBase {
    public final boolean enabled;

    public BooleanFlagBase() {
        this(false);
    }

    public BooleanFlagBase(boolean z) {
        this.enabled = z;
    }
}
