/*
 * Value pair of resource ids for a bottom bar icon in its on and off states, compared field by
 * field.
 */
package unnamed;

public final class BottomNavBarIcon2 {
    public final int onIconRes;
    public final int offIconRes;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomNavBarIcon2)) {
            return false;
        }
        BottomNavBarIcon2 bottomNavBarIcon2 = (BottomNavBarIcon2) obj;
        if (this.onIconRes != bottomNavBarIcon2.onIconRes) {
            return false;
        }
        return this.offIconRes == bottomNavBarIcon2.offIconRes;
    }

    @Override
    public final int hashCode() {
        // The hash is on*31 + off. For example, on=2, off=3 gives 65, while the swapped pair (3,2)
        // gives 95, so order matters.
        return (Integer.hashCode(this.onIconRes) * 31) + Integer.hashCode(this.offIconRes);
    }

    @Override
    public final String toString() {
        return "BottomNavBarIcon(on=" + this.onIconRes + ", off=" + this.offIconRes + ")";
    }

    public BottomNavBarIcon2(int i, int i2) {
        this.onIconRes = i;
        this.offIconRes = i2;
    }
}
