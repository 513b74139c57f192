/*
 * Captures a composable's arguments so it can be called again with a composer. Each call renders
 * SnackbarComponents with the captured state, modifier, shape, three colours and elevation.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda extends LambdaBase implements Function2 {
    public final long $backgroundColor;
    public final int $changed;
    public final long $contentColor;
    public final long $disabledContentColor;
    public final float $elevation;
    public final Modifier $modifier;
    public final ShapeFactory $style;
    public final kf8 $state;

    public ButtonContentLambda(kf8 transitionAnimation, Modifier modifier, ShapeFactory shapeFactory, long j, long j2, long j3, float f, int i) {
        // Arity 2: the composer and an int.
        super(2);
        this.$state = transitionAnimation;
        this.$modifier = modifier;
        this.$style = shapeFactory;
        this.$contentColor = j;
        this.$disabledContentColor = j2;
        this.$backgroundColor = j3;
        this.$elevation = f;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r81 composer = (r81) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured changed flags before they pass through
        // ComposerUtils.updateChangedFlags to the render call.
        int changed = ComposerUtils.updateChangedFlags(this.$changed | 1);
        SnackbarComponents.render(this.$state, this.$modifier, this.$style, this.$contentColor, this.$disabledContentColor, this.$backgroundColor, this.$elevation, composer, changed);
        return ie9.a;
    }
}
