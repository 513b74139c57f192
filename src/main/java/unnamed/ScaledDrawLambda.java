/*
 * Draw callback that first draws the receiver's own content, then draws the painter's current
 * value on top, shifted by offset and using the stored filter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaledDrawLambda extends LambdaBase implements Function1 {
    public final FloatPoint offset;
    public final SerializableHolder<Dimensions> painter;
    public final long color;
    public final ColorFilterHolder brush;

    public ScaledDrawLambda(FloatPoint offset, SerializableHolder painter, long color, TintFilter brush) {
        super(1);
        this.offset = offset;
        this.painter = painter;
        this.color = color;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleListener lifecycleListener = (LifecycleListener) obj;
        lifecycleListener.drawContent();
        float x = this.offset.x;
        float y = this.offset.y;
        SerializableHolder<Dimensions> holder = this.painter;
        long size = this.color;
        ColorFilterHolder filter = this.brush;
        // Translating here and undoing the same amount in finally leaves the drawing transform
        // unchanged for later draws, even if drawImage throws.
        lifecycleListener.getDrawContext().transform.translate(x, y);
        try {
            DrawScopes.drawImage(lifecycleListener, holder.value, 0L, size, 0L, 0L, 0.0f, null, filter, 0, 0, 890);
            return Unit.INSTANCE;
        } finally {
            lifecycleListener.getDrawContext().transform.translate(-x, -y);
        }
    }
}
