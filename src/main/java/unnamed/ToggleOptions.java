/*
 * Holds one final flag; the no-argument constructor sets it false.
 */
package unnamed;

public final class ToggleOptions {
    public final boolean enabled;

    public ToggleOptions() {
        this(false);
    }

    public ToggleOptions(boolean enabled) {
        this.enabled = enabled;
    }
}
