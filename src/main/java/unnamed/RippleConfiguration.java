package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RippleConfiguration {
    public final long color;
    public final RippleAlphaValue rippleAlpha;

    public RippleConfiguration(long j, RippleAlphaValue rippleAlphaValue) {
        this.color = j;
        this.rippleAlpha = rippleAlphaValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration rippleConfiguration = (RippleConfiguration) obj;
        // Colors are compared through ColorValue rather than as plain long equality.
        return ColorValue.isEqual(this.color, rippleConfiguration.color) && Intrinsics.areEqual(this.rippleAlpha, rippleConfiguration.rippleAlpha);
    }

    @Override
    public final int hashCode() {
        // The seed is read but unused; the hash relies only on color and alpha.
        int i = ColorValue.hashSeed;
        return (this.rippleAlpha != null ? this.rippleAlpha.hashCode() : 0) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RippleConfiguration(color=");
        ColorText.appendTo(this.color, builder, ", rippleAlpha=");
        return builder.append(this.rippleAlpha).append(')').toString();
    }
}
