package unnamed;

/**
 * Applies the source's transform after clamping the input into the source's min to max range.
 */
public final class ScaledConverter implements DoubleUnaryOp {
    public final RangedTransform source;

    public ScaledConverter(RangedTransform source) {
        this.source = source;
    }

    @Override // unnamed.DoubleUnaryOp
    public final double apply2(double d) {
        RangedTransform source = this.source;
        // clamps the input to the source's range before applying its function
        return source.transform.apply2(WorkDurationClamp.clamp(d, source.min, source.max));
    }
}
