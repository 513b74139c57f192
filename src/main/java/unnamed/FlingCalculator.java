/*
 * Computes fling physics for a starting velocity. It first finds a spline deceleration value from
 * the velocity, the friction and a coefficient scaled by screen density, then derives the travel
 * distance and the duration in milliseconds. The coefficient is fixed at construction, so all
 * calls on one instance share the same density scaling.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FlingCalculator {
    public final float friction;
    public final Density density;
    public final float physicalCoefficient;

    /**
     * Value type compared field by field; the floats use Float.compare, so NaN equals NaN and 0.0
     * differs from -0.0.
     */
    public static final class FlingInfo {
        public final float initialVelocity;
        public final float distance;
        public final long duration;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingInfo)) {
                return false;
            }
            FlingInfo flingInfo = (FlingInfo) obj;
            if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0 || Float.compare(this.distance, flingInfo.distance) != 0 || this.duration != flingInfo.duration) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int velocityHash = Float.hashCode(this.initialVelocity) * 31;
            int combined = HashUtils.addFloat(this.distance, velocityHash, 31);
            return Long.hashCode(this.duration) + combined;
        }

        @Override
        public final String toString() {
            return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
        }
    }

    public FlingCalculator(float friction, Density density) {
        this.friction = friction;
        this.density = density;
        float pixelDensity = density.getDensity();
        float decelerationRate = FlingConstants.DECELERATION_RATE;
        // earth gravity in inches per second squared, scaled to pixels
        this.physicalCoefficient = pixelDensity * 386.0878F * 160.0F * 0.84F;
    }

    /**
     * Distance is exp(rate / (rate - 1) * l) times friction * coefficient, and duration is exp(l /
     * (rate - 1)) seconds converted to milliseconds, where l is the spline deceleration; the
     * velocity keeps its sign in the result.
     */
    public final FlingInfo flingInfo(float velocity) {
        double deceleration = splineDeceleration(velocity);
        double decelerationRate = FlingConstants.DECELERATION_RATE;
        double rateMinusOne = decelerationRate - 1.0;
        double scale = this.friction * this.physicalCoefficient;
        float distance = (float) (Math.exp(decelerationRate / rateMinusOne * deceleration) * scale);
        long duration = (long) (Math.exp(deceleration / rateMinusOne) * 1000.0);
        return new FlingInfo(velocity, distance, duration);
    }

    /**
     * Returns ln(|v| * 0.35 / (friction * coefficient)); with density 1 and friction 0.015 the
     * scale is about 778.35, so v = 1000 gives ln(0.4497), about -0.80. A zero velocity with a
     * positive scale gives negative infinity.
     */
    public final double splineDeceleration(float velocity) {
        float[] positions = SplineData.positions;
        float scale = this.friction * this.physicalCoefficient;
        return Math.log((double) (Math.abs(velocity) * 0.35F) / scale);
    }
}
