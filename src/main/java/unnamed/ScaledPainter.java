/*
 * Base for painters drawn into a layout node's draw scope, caching alpha, colour filter and layout
 * direction between draws. draw first offers a changed alpha or filter to the subclass. If the
 * subclass declines, the value goes on a lazily created paint and useLayer is set. draw then
 * applies offsets through the canvas scope and calls onDraw, inside a saved layer when useLayer is
 * set. Afterwards it applies the negated offsets.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScaledPainter {

    public ColorFilterHolder colorFilter;
    public float alpha = 1.0f;
    /**
     * True when this class, not the subclass, applied the alpha or colour filter, so onDraw must
     * run inside a layer drawn with paint.
     */
    public boolean useLayer = false;

    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public PaintHandle paint;

    public abstract boolean applyColorFilter(ColorFilterHolder colorFilterHolder);

    public abstract long getIntrinsicSize();

    public abstract boolean setAlpha(float f);

    public abstract void onDraw(DrawingScope drawScope);

    /**
     * j packs two floats, the first in the high 32 bits and the second in the low 32 bits, and f
     * is the alpha to draw with.
     */
    public final void draw(LayoutNodeDrawScope layoutNodeDrawScope, long j, float f, ColorFilterHolder colorFilterHolder) {
        CanvasDrawScope canvasDrawScope = layoutNodeDrawScope.a;
        PaintHandle paintHandle;
        if (this.alpha != f) {
            // When the subclass returns true it has taken over the alpha itself, so the paint and
            // the layer flag stay as they were.
            if (!setAlpha(f)) {
                if (f == 1.0f) {
                    paintHandle = this.paint;
                    if (paintHandle != null) {
                        paintHandle.setAlpha(f);
                    }
                    this.useLayer = false;
                } else {
                    paintHandle = this.paint;
                    if (paintHandle == null) {
                        paintHandle = PaintFactory.create();
                        this.paint = paintHandle;
                    }
                    paintHandle.setAlpha(f);
                    this.useLayer = true;
                }
            }
            this.alpha = f;
        }
        if (!Intrinsics.areEqual(this.colorFilter, colorFilterHolder)) {
            if (!applyColorFilter(colorFilterHolder)) {
                // A null filter is cleared on the existing paint, if there is one, and useLayer is
                // turned off.
                if (colorFilterHolder == null) {
                    paintHandle = this.paint;
                    if (paintHandle != null) {
                        paintHandle.setColorFilter(null);
                    }
                    this.useLayer = false;
                } else {
                    paintHandle = this.paint;
                    if (paintHandle == null) {
                        paintHandle = PaintFactory.create();
                        this.paint = paintHandle;
                    }
                    paintHandle.setColorFilter(colorFilterHolder);
                    this.useLayer = true;
                }
            }
            this.colorFilter = colorFilterHolder;
        }
        LayoutDirection layoutDirection = layoutNodeDrawScope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        // Each offset is a component of t() minus the matching component of j. For example,
        // components 300 and 200 against a j of 100 by 50 give offsets 200 and 150.
        float intBitsToFloat = Float.intBitsToFloat((int) (canvasDrawScope.t() >> 32)) - Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (canvasDrawScope.t() & 4294967295L)) - Float.intBitsToFloat((int) (j & 4294967295L));
        canvasDrawScope.d.a.c(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2);
        // An alpha of zero or less skips drawing but still reaches the balancing call at the end.
        if (f > 0.0f) {
            try {
                if (Float.intBitsToFloat((int) (j >> 32)) > 0.0f && Float.intBitsToFloat((int) (j & 4294967295L)) > 0.0f) {
                    if (this.useLayer) {
                        SizeRect bounds = RectFactory.of(0L, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)))) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)))) << 32);
                        CanvasHandle canvas = canvasDrawScope.d.a();
                        PaintHandle paintHandle2 = this.paint;
                        if (paintHandle2 == null) {
                            paintHandle2 = PaintFactory.create();
                            this.paint = paintHandle2;
                        }
                        try {
                            canvas.saveLayer(bounds, paintHandle2);
                            onDraw(layoutNodeDrawScope);
                        } finally {
                            canvas.restore();
                        }
                    } else {
                        onDraw(layoutNodeDrawScope);
                    }
                }
            } catch (Throwable th) {
                // The negated offsets are also applied here before rethrowing, so the scope is
                // left as it was found.
                canvasDrawScope.d.a.c(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
                throw th;
            }
        }
        canvasDrawScope.d.a.c(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
    }
}
