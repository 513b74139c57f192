/*
 * Advances a damped spring over an elapsed time using the closed-form solution for its damping
 * regime, and returns the new position and velocity packed into one long. Position is solved
 * relative to finalPosition and shifted back at the end. dampingRatio and naturalFreq must be set
 * before use.
 */
package unnamed;

public final class SpringSimulation {
    public float dampingRatio;
    public float finalPosition;
    public double naturalFreq;

    public final long updateValues(float lastDisplacement, float lastVelocity, long timeElapsed) {
        float adjustedDisplacement = lastDisplacement - this.finalPosition;
        // Elapsed milliseconds become seconds, so velocities are per second.
        double deltaT = timeElapsed / 1000.0d;
        float dampingRatio = this.dampingRatio;
        double dampingRatioSquared = (double) dampingRatio * dampingRatio;
        double naturalFreq = this.naturalFreq;
        // The decay rate -dampingRatio * naturalFreq is shared by all three regimes.
        double r = -dampingRatio * naturalFreq;
        double displacement;
        double velocity;
        if (dampingRatio > 1.0f) {
            // overdamped
            double dampedFreq = Math.sqrt(dampingRatioSquared - 1) * naturalFreq;
            double gammaPlus = r + dampedFreq;
            double gammaMinus = r - dampedFreq;
            double initialDisplacement = adjustedDisplacement;
            // Coefficients fit the two exponentials to the start state: coeffA + coeffB equals the
            // initial displacement, and coeffA * gammaMinus + coeffB * gammaPlus equals
            // lastVelocity.
            double coeffB = (gammaMinus * initialDisplacement - lastVelocity) / (gammaMinus - gammaPlus);
            double coeffA = initialDisplacement - coeffB;
            double minusExponent = gammaMinus * deltaT;
            double minusTerm = Math.exp(minusExponent) * coeffA;
            double plusExponent = deltaT * gammaPlus;
            displacement = Math.exp(plusExponent) * coeffB + minusTerm;
            double minusVelocity = Math.exp(minusExponent) * (coeffA * gammaMinus);
            double plusVelocity = Math.exp(plusExponent) * (coeffB * gammaPlus);
            velocity = plusVelocity + minusVelocity;
        } else if (dampingRatio != 1.0f) {
            // underdamped
            double dampedFreq = Math.sqrt(1 - dampingRatioSquared) * naturalFreq;
            double initialDisplacement = adjustedDisplacement;
            // At deltaT 0 the sine term vanishes, so displacement equals the initial displacement
            // and velocity reduces to dampedFreq * sinCoeff + r * initialDisplacement, which is
            // lastVelocity.
            double sinCoeff = (-r * initialDisplacement + lastVelocity) * (1 / dampedFreq);
            double angle = dampedFreq * deltaT;
            double exponent = deltaT * r;
            double decay = Math.exp(exponent);
            double cosTerm = Math.cos(angle) * initialDisplacement;
            displacement = (Math.sin(angle) * sinCoeff + cosTerm) * decay;
            double velocityDecay = Math.exp(exponent);
            double sinTerm = Math.sin(angle) * (-dampedFreq * initialDisplacement);
            velocity = (Math.cos(angle) * (dampedFreq * sinCoeff) + sinTerm) * velocityDecay + r * displacement;
        } else {
            // critically damped
            double initialDisplacement = adjustedDisplacement;
            // Example: initial displacement 1, lastVelocity 0, naturalFreq 10 and 0.1 s give
            // linear 2, displacement 2e^-1 ≈ 0.736 and velocity ≈ 3.679 - 7.358 = -3.679.
            double coeffB = naturalFreq * initialDisplacement + lastVelocity;
            double exponent = -naturalFreq * deltaT;
            double linear = deltaT * coeffB + initialDisplacement;
            displacement = Math.exp(exponent) * linear;
            double decayVelocity = Math.exp(exponent) * linear * -this.naturalFreq;
            double linearVelocity = Math.exp(exponent) * coeffB;
            velocity = linearVelocity + decayVelocity;
        }
        // Displacement goes into the high 32 bits, velocity into the low 32 bits.
        long packedDisplacement = Float.floatToRawIntBits((float) (displacement + this.finalPosition));
        // The mask stops a negative velocity's sign-extended bits from overwriting the
        // displacement half.
        return Float.floatToRawIntBits((float) velocity) & 0xffffffffL | packedDisplacement << 32;
    }
}
