/*
 * Captures every argument of a Scaffold call so the call can be replayed once a composer is
 * supplied. invoke passes the captured values in their stored order and adds changed flags
 * computed from a fixed constant, along with the captured default flags.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda extends LambdaBase implements Function2 {
    public final Modifier $modifier;
    public final ScaffoldStateHolder $scaffoldState;
    public final ThemeColors2 $colors;
    public final Function2<Composer, Integer, Unit> $topBar;
    public final SlotContent<ContentScope, Composer, Integer, Unit> $content;
    public final Function2<Composer, Integer, Unit> $bottomBar;
    public final int $flags;
    public final boolean $enabled;
    public final ShapeFactory $shape;
    public final float $elevation;
    public final long $backgroundColor;
    public final long $contentColor;
    public final long $borderColor;
    public final long $disabledColor;
    public final long $disabledContentColor;
    public final ThemeColors2 $secondaryColors;
    public final int $defaultFlags;

    public ComposableSlotLambda(Modifier modifier, ScaffoldStateHolder scaffoldState, ThemeColors2 colors, Function2 topBar, SlotContent content, Function2 bottomBar, int flags, boolean enabled, ShapeFactory shape, float elevation, long backgroundColor, long contentColor, long borderColor, long disabledColor, long disabledContentColor, ThemeColors2 secondaryColors, int changed, int defaultFlags) {
        super(2);
        this.$modifier = modifier;
        this.$scaffoldState = scaffoldState;
        this.$colors = colors;
        this.$topBar = topBar;
        this.$content = content;
        this.$bottomBar = bottomBar;
        this.$flags = flags;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$borderColor = borderColor;
        this.$disabledColor = disabledColor;
        this.$disabledContentColor = disabledContentColor;
        this.$secondaryColors = secondaryColors;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer is the only call-time input used; every other Scaffold argument was fixed
        // when this lambda was built.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are recomputed from the same constant on every call instead of being taken
        // from the integer argument, so each replay reports the same changed state.
        int changedFlags = ComposerUtils.updateChangedFlags(385);
        // Passed through exactly as captured at construction.
        int defaultFlags = this.$defaultFlags;
        // Arguments are positional and must follow Scaffold's parameter order. Several neighbours
        // share the type long, so a swapped pair would still compile but would hand over the wrong
        // values.
        ScaffoldComposables.Scaffold($modifier, $scaffoldState, $colors, $topBar, $content, $bottomBar, $flags, $enabled, $shape, $elevation, $backgroundColor, $contentColor, $borderColor, $disabledColor, $disabledContentColor, $secondaryColors, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
