/*
 * Contract for a graphics layer object: callers size and position it, update its transform from a
 * MutableGraphicsLayerScope, map points and test positions through it, give it a draw block and an
 * invalidate block, draw it onto a LayerCanvas, and invalidate, discard or destroy it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface LayerRenderer {
    void updateLayerProperties(MutableBounds bounds, boolean inverse);

    boolean isInside(long position);

    void updateTransform(MutableGraphicsLayerScope scope);

    long transformPoint(long point, boolean inverse);

    void destroy();

    void drawLayer(Function2<? super LayerCanvas, ? super GraphicsLayerHandle, Unit> drawBlock,
                   Function0<Unit> invalidateBlock);

    void resize(long size);

    void drawTo(LayerCanvas canvas, GraphicsLayerHandle layer);

    float[] getUnderlyingMatrix_sQKQjiQ();

    void setPosition(long position);

    void discard();

    void invalidate();
}
