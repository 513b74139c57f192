/*
 * Models a corner radius as one of three cases: one radius for all corners, zero, or unspecified.
 * Only All carries a value and compares by it; Zero is a shared singleton and Unspecified
 * instances compare by identity.
 */
package unnamed;

public abstract class CornerRadius {
    public static final class All extends CornerRadius {
        public final float radius;

        public All(float f) {
            this.radius = f;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof All)) {
                return false;
            }
            All all = (All) obj;
            // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from
            // -0.0, which matches Float.hashCode.
            if (Float.compare(this.radius, all.radius) == 0) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.radius);
        }

        @Override
        public final String toString() {
            return "All(radius=" + this.radius + ")";
        }
    }

    public static final class Zero extends CornerRadius {
        public static final Zero INSTANCE = new Zero();
    }

    public static final class Unspecified extends CornerRadius {
    }
}
