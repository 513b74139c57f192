/*
 * Callback that runs BackgroundBoxKt.render again with the captured modifier, color, width and
 * content. The constructor's changed argument is not kept; invoke always passes
 * updateChangedFlags(3073) instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float width;
    public final ComposableContent content;

    public ModifierLambda(final Modifier modifier, final long color, final float width, final ComposableContent content, final int changed) {
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposerHandle composer = (ComposerHandle)o;
        final Integer n = (Integer)o2;
        n.intValue();
        // 3073 is 0xC01, which sets bits 0, 10 and 11.
        BackgroundBoxKt.render(this.modifier, this.color, this.width, this.content, composer, ComposeBits.updateChangedFlags(3073));
        return kotlin.Unit.INSTANCE;
    }
}
