/*
 * Abstract named setting with an enabled flag, a mutable owner and a timestamp that starts at -1;
 * toString returns the name, and subclasses supply computeValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigEntry {
    public final String name;
    public final boolean enabled;
    public ConfigOwner owner;
    public long timestamp;

    public ConfigEntry(String name, boolean z) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.enabled = z;
        this.timestamp = -1;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public abstract long computeValue();
}
