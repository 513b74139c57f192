/*
 * Immutable holder for a single enabled flag, with value-based equality.
 */
package unnamed;

public final class DevelopmentStatisticsConfig2 {

    public final boolean enabled;

    public DevelopmentStatisticsConfig2(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof, so a subclass could in principle compare equal, but the class is final.
        if (!(obj instanceof DevelopmentStatisticsConfig2)) {
            return false;
        }
        return this.enabled == ((DevelopmentStatisticsConfig2) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // Hashes the flag alone, which stays consistent with equals.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // The printed name leaves out the trailing "2" of the class name.
        return "DevelopmentStatisticsConfig(enabled=" + this.enabled + ")";
    }
}
