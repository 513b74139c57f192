/*
 * Value for the float range 0.0..0.0: any two instances are equal, all share one fixed hash code,
 * and each prints as 0.0..0.0.
 */
package unnamed;

public final class ZeroRange {
    public final boolean equals(Object obj) {
        return obj instanceof ZeroRange;
    }

    public final int hashCode() {
        return Float.hashCode(0.0f) + (Float.hashCode(0.0f) * 31);
    }

    public final String toString() {
        return "0.0..0.0";
    }
}
