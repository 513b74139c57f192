package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VectorizedKeyframeSpecElementInfo<V extends AnimationVector> {
    public final V vectorValue;
    public final EasingCurve2 easing;

    public VectorizedKeyframeSpecElementInfo(AnimationVector vectorValue, EasingCurve2 easing) {
        this.vectorValue = (V) vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorizedKeyframeSpecElementInfo)) {
            return false;
        }
        VectorizedKeyframeSpecElementInfo vectorizedKeyframeSpecElementInfo = (VectorizedKeyframeSpecElementInfo) obj;
        return Intrinsics.areEqual(this.vectorValue, vectorizedKeyframeSpecElementInfo.vectorValue) && Intrinsics.areEqual(this.easing, vectorizedKeyframeSpecElementInfo.easing);
    }

    @Override
    public final int hashCode() {
        // The arc mode is fixed at 0, so its hash term is constant and only value and easing vary
        // the result.
        return Integer.hashCode(0) + ((this.easing.hashCode() + (this.vectorValue.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The arc mode is always printed as 0 because this class stores none.
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }

    // The no-argument form is not usable and always throws.
    public VectorizedKeyframeSpecElementInfo() {
        throw null;
    }
}
