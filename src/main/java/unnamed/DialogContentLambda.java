/*
 * Captures every argument for SnackbarComponents.DialogContent so the composable can be called
 * again later; invoke takes a composer and an integer and replays the call with the stored values.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DialogContentLambda extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final Function2<Composer, Integer, Unit> content;
    public final ShapeFactory shapeFactory;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final ThemeColors2 colors;
    public final int flags;

    public DialogContentLambda(final Modifier modifier, final Function2 content, final ShapeFactory shapeFactory, final long backgroundColor, final long contentColor, final float elevation, final ThemeColors2 colors, final int flags) {
        // Arity 2 matches the composer and integer that invoke receives.
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.shapeFactory = shapeFactory;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The stored flags get their lowest bit set and pass through
        // ComposeBits.updateChangedFlags before the call; the integer argument is read but not
        // used.
        SnackbarComponents.DialogContent(this.modifier, this.content, this.shapeFactory, this.backgroundColor, this.contentColor, this.elevation, this.colors, composer, ComposeBits.updateChangedFlags(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}
