/*
 * Holds a density and packed layout constraints as a value object and reports the maximum width as
 * a float, with equality and hashing over both fields.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

public final class BoxWithConstraintsScopeImpl implements FloatValueSource, BoxContentScope {

    public final Density density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(ScreenDensity density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    /**
     * A bounded max width is passed through density.r0; an unbounded one is reported as positive
     * infinity rather than a finite number.
     */
    @Override
    public final float getValue() {
        long value = this.constraints;
        if (ConstraintsOps.hasBoundedWidth(value)) {
            return this.density.r0(ConstraintsOps.getMaxWidth(value));
        }
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxWithConstraintsScopeImpl)) {
            return false;
        }
        BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl) obj;
        return Intrinsics.areEqual(this.density, boxWithConstraintsScopeImpl.density) && ConstraintsOps.areEqual(this.constraints, boxWithConstraintsScopeImpl.constraints);
    }

    /**
     * Adds the constraints' Long hash to the density hash times 31, covering the same two fields
     * equals compares.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.density.hashCode();
        long value = this.constraints;
        return Long.hashCode(value) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + ConstraintsOps.describe(this.constraints) + ")";
    }
}
