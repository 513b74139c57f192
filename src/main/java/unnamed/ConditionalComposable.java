/*
 * Composable lambda that takes a float, the composer and a change mask. It draws the outline and
 * inner content through ContentDrawer, passing 1.0 instead of the float when enabled is set, or it
 * lets the composer skip.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ConditionalComposable extends LambdaBase implements TriFunction {
    public final boolean $enabled;
    public final Function2<ComposeContext, Integer, kotlin.Unit> $innerContent;
    public final ContentLambda $outlineColor;

    public ConditionalComposable(boolean z, ContentLambda contentLambda, ContentLambda contentLambda2) {
        super(3);
        this.$enabled = z;
        this.$outlineColor = contentLambda;
        this.$innerContent = contentLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float floatValue = ((Number) obj).floatValue();
        ComposeContext rememberedValue = (ComposeContext) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the float's change bits (mask 6) are still unset, they are filled in: 4 if the
        // composer reports the float changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= rememberedValue.changed(floatValue) ? 4 : 2;
        }
        // The second argument is false only when intValue & 19 equals 18. For example, an
        // unchanged float (2) together with bit 16 gives 18.
        if (rememberedValue.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            if (this.$enabled) {
                floatValue = 1.0f;
            }
            ContentDrawer.drawContent(this.$outlineColor, this.$innerContent, floatValue, rememberedValue, 0);
        } else {
            rememberedValue.skip();
        }
        return kotlin.Unit.INSTANCE;
    }
}
