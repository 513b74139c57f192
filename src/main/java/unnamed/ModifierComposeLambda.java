/*
 * A Function2 that takes the Composer and calls ComposableRenderer.render again with the captured
 * modifier, content and enabled flag.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierComposeLambda implements Function2 {
    public final ModifierContent $state;
    public final boolean $enabled;
    public final Modifier $modifier;

    /**
     * changed is accepted but not stored.
     */
    public ModifierComposeLambda(Modifier modifier, ModifierContent modifierContent, boolean enabled, int changed) {
        this.$modifier = modifier;
        this.$state = modifierContent;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // The flags always come from the constant 1, and the changed argument is ignored.
        int updateChangedFlags = ComposeBits.updateChangedFlags(1);
        ComposableRenderer.render($modifier, $state, $enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
