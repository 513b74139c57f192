/*
 * Value type that pairs a name with a double and defines equality and hashing over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleProperty extends kq2 {
    public final String name;
    public final double value;

    public DoubleProperty(String name, double value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleProperty)) {
            return false;
        }
        DoubleProperty p = (DoubleProperty) other;
        if (!Intrinsics.areEqual(this.name, p.name)) {
            return false;
        }
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches Double.hashCode, so equal objects hash alike.
        return Double.compare(this.value, p.value) == 0;
    }

    @Override
    public final String getName() {
        return this.name;
    }


    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, so an equal name and equal value bits give equal
        // hashes.
        return (this.name.hashCode() * 31) + Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "DoubleProperty(name=" + this.name + ", value=" + this.value + ")";
    }
}
