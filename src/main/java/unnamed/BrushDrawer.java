/*
 * Draw callback that, given a LifecycleListener scope, reports a data change to it and then draws
 * with the held PaintDrawer using the a value of the held style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrushDrawer extends LambdaBase implements Function1 {
    public final PaintDrawer brush;
    public final androidx.compose.ui.graphics.d.a style;

    public BrushDrawer(androidx.compose.ui.graphics.d.a style, PaintDrawer brush) {
        super(1);
        this.style = style;
        this.brush = brush;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        // The scope must be a LifecycleListener or the cast fails. onDataChanged runs before the
        // draw call.
        LifecycleListener lifecycleListener = (LifecycleListener) scope;
        lifecycleListener.onDataChanged();
        CreateBrushDrawer.drawWithBrush(lifecycleListener, this.style.a, this.brush, 0.0f, null, 60);
        return Unit.INSTANCE;
    }
}
