/*
 * Composable lambda that captures a modifier, two colors, a width, a shape and a content block,
 * and draws them through SurfaceDefaults.TooltipSurface when invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContentLambda extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final float width;
    public final IntrinsicSizeMeasurer shape;
    public final ComposableBlock textStyle;

    /**
     * super(2) fixes the arity at two, matching invoke's composer and flags arguments.
     */
    public ProgressIndicatorContentLambda(Modifier modifier, long firstColor, long secondColor, float width, IntrinsicSizeMeasurer shape, ComposableBlock style, int arity) {
        super(2);
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.width = width;
        this.shape = shape;
        this.textStyle = style;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags for TooltipSurface come from ComposeBits.interleaveBits on a constant, so
        // every invocation passes the same flags.
        final int h = ComposeBits.interleaveBits(196609);
        SurfaceDefaults.TooltipSurface(modifier, firstColor, secondColor, width, shape, textStyle, composer, h);
        return Unit.INSTANCE;
    }
}
