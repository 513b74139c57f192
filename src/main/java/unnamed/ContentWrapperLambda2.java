/*
 * Two-argument lambda that calls SnackbarComponents.TextAndAction again with the captured color,
 * content and change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda2 extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Composable $contentColor;
    public final Function2<Composer, Integer, Unit> $content;
    public final int $$changed;

    public ContentWrapperLambda2(Composable $contentColor, Function2 $content, int $$changed) {
        super(2);
        this.$contentColor = $contentColor;
        this.$content = $content;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        final Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The incoming integer is ignored. The captured flags are OR-ed with 1 before
        // ComposerUtils.interleaveBits, so flags 4 become 5 before that step.
        SnackbarComponents.TextAndAction(this.$contentColor, this.$content, composer, ComposerUtils.interleaveBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
