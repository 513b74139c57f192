/*
 * Recomposition callback that calls ScaledPainterView again with the painter state, modifier and
 * color it captured. The incoming changed-bits integer is read but not used; fresh flags come from
 * updateChangedFlags instead.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContentLambda6 extends LambdaBase implements Function2 {
    public final ScaledPainter state;
    public final Modifier modifier;
    public final long color;

    public ContentLambda6(ScaledPainter scaledPainter, Modifier modifier, long j, int i) {
        super(2);
        this.state = scaledPainter;
        this.modifier = modifier;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed to ScaledPainterView come from this constant, so recomposition ignores
        // whatever bits the caller supplied.
        int flags = ComposeBits.updateChangedFlags(433);
        ScaledPainterComposables.ScaledPainterView(this.state, this.modifier, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
