/*
 * Collects graphics-layer properties and records which ones changed in dirtyFlags, one bit per
 * property. Each setter compares the new value with the stored one and writes it and sets its bit
 * only when they differ, so repeated identical calls leave dirtyFlags untouched. The X and Y
 * rotation setters and the clear methods ignore their calls. Density and font scale are read
 * through the density field, which must be assigned before either getter runs.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class MutableGraphicsLayerScope implements LayerPropertyScope {
    /**
     * Bit mask of changed properties: scaleX 1, scaleY 2, alpha 4, rotationZ 32, translation 64,
     * pivotOffset 128, shadowElevation 2048, size 4096, transformOrigin 8192, clip 16384. For
     * example, starting from zero, setAlpha(0.5f) then setClip(true) gives 4 | 16384 = 16388.
     */
    public int dirtyFlags;
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float rotationZ;
    public long translation;
    public long pivotOffset;
    public float shadowElevation;
    public long size;
    public ShapeFactory transformOrigin;
    public boolean clip;
    public long pendingOffset;
    public Density density;
    public LayoutDirection layoutDirection;
    public androidx.compose.ui.graphics.d renderEffect;

    @Override
    public final void setTransformOrigin(ShapeFactory value) {
        if (!Intrinsics.areEqual(this.transformOrigin, value)) {
            this.dirtyFlags |= 8192;
            this.transformOrigin = value;
        }
    }

    @Override
    public final void setSize(long value) {
        if (!SizeValue.areEqual(this.size, value)) {
            this.dirtyFlags |= 4096;
            this.size = value;
        }
    }

    @Override
    public final void setRotationX(float f) {}

    @Override
    public final void setRotationY(float f) {}

    @Override
    public final void setScaleY(float f) {
        if (this.scaleY == f) {
            return;
        }
        this.dirtyFlags |= 2;
        this.scaleY = f;
    }

    @Override
    public final void clearTranslationX() {}

    @Override
    public final void setAlpha(float f) {
        // Float == never matches a NaN argument against the stored value, so every call with NaN
        // sets the bit again.
        if (this.alpha == f) {
            return;
        }
        this.dirtyFlags |= 4;
        this.alpha = f;
    }

    @Override
    public final void clearTranslationY() {}

    /**
     * Only scaleX and bit 1 are updated here; scaleY changes only through its own setter.
     */
    @Override
    public final void setScale(float f) {
        if (this.scaleX == f) {
            return;
        }
        this.dirtyFlags |= 1;
        this.scaleX = f;
    }

    @Override
    public final void clearCameraDistance() {}

    @Override
    public final float getDensity() {
        // Throws NullPointerException if density has not been assigned.
        return this.density.getDensity();
    }

    @Override
    public final void setShadowElevation(float f) {
        if (this.shadowElevation == f) {
            return;
        }
        this.dirtyFlags |= 2048;
        this.shadowElevation = f;
    }

    @Override
    public final void setRotationZ(float f) {
        if (this.rotationZ == f) {
            return;
        }
        this.dirtyFlags |= 32;
        this.rotationZ = f;
    }

    @Override
    public final void clearCompositingStrategy() {}

    @Override
    public final void setTranslation(long value) {
        if (!ColorValue.areEqual(this.translation, value)) {
            this.dirtyFlags |= 64;
            this.translation = value;
        }
    }

    @Override
    public final void clearRenderEffect() {}

    @Override
    public final void setClip(boolean enabled) {
        if (this.clip != enabled) {
            this.dirtyFlags |= 16384;
            this.clip = enabled;
        }
    }

    @Override
    public final void setPivotOffset(long value) {
        if (!ColorValue.areEqual(this.pivotOffset, value)) {
            this.dirtyFlags |= 128;
            this.pivotOffset = value;
        }
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }
}
