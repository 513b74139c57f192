/*
 * Holds thirteen size tokens, seven corner radii and six paddings, each wrapped in its own
 * LongState built with Clock.UNIT.
 */
package unnamed;

public final class SizeTokens {
    public final LongState paddingExtraLarge;
    public final LongState paddingHuge;
    public final LongState paddingLarge;
    public final LongState paddingMedium;
    public final LongState paddingSmall;
    public final LongState paddingTiny;
    public final LongState radiusExtraLarge;
    public final LongState radiusExtraSmall;
    public final LongState radiusFull;
    public final LongState radiusLarge;
    public final LongState radiusMedium;
    public final LongState radiusNone;
    public final LongState radiusSmall;

    /**
     * Defaults: radiusNone is 0 and every other token starts as NaN.
     */
    public SizeTokens() {
        this(0, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    }

    /**
     * Arguments run in field order: i for radiusNone, then f to f9 for the radii from extra small
     * to full, then f10 to f15 for the paddings from tiny to huge. Only radiusNone holds a plain
     * Integer; the others wrap their float in a DimensionValue.
     */
    public SizeTokens(int i, float f, float f3, float f5, float f6, float f8, float f9, float f10, float f11, float f12, float f13, float f14, float f15) {
        this.radiusNone = new LongState(Integer.valueOf(i), Clock.UNIT);
        this.radiusExtraSmall = new LongState(new DimensionValue(f), Clock.UNIT);
        this.radiusSmall = new LongState(new DimensionValue(f3), Clock.UNIT);
        this.radiusMedium = new LongState(new DimensionValue(f5), Clock.UNIT);
        this.radiusLarge = new LongState(new DimensionValue(f6), Clock.UNIT);
        this.radiusExtraLarge = new LongState(new DimensionValue(f8), Clock.UNIT);
        this.radiusFull = new LongState(new DimensionValue(f9), Clock.UNIT);
        this.paddingTiny = new LongState(new DimensionValue(f10), Clock.UNIT);
        this.paddingSmall = new LongState(new DimensionValue(f11), Clock.UNIT);
        this.paddingMedium = new LongState(new DimensionValue(f12), Clock.UNIT);
        this.paddingLarge = new LongState(new DimensionValue(f13), Clock.UNIT);
        this.paddingExtraLarge = new LongState(new DimensionValue(f14), Clock.UNIT);
        this.paddingHuge = new LongState(new DimensionValue(f15), Clock.UNIT);
    }
}
