/*
 * Draw callback that first draws the node's own content and then draws the captured path with the
 * captured paint drawer.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.Path;

import kotlin.jvm.functions.Function1;

public final class PathDrawLambda extends LambdaBase implements Function1 {
    public final Path $path;
    public final PaintDrawer $drawStyle;

    public PathDrawLambda(Path path, PaintDrawer paintDrawer) {
        super(1);
        this.$path = path;
        this.$drawStyle = paintDrawer;
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleListener lifecycleListener = (LifecycleListener) obj;
        // Content is drawn before the path, so the path appears on top of it.
        lifecycleListener.drawContent();
        // The remaining arguments are fixed and not taken from the caller.
        DrawScopeHelpers.drawPath(lifecycleListener, this.$path, this.$drawStyle, 0.0f, null, 60);
        return Unit.INSTANCE;
    }
}
