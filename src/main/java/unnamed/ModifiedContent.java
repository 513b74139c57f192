/*
 * Composable lambda that draws a spaced divider with the stored modifier, passing it the change
 * flags computed by changedFlags(1) rather than the flags it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifiedContent implements Function2 {
    public final Modifier modifier;

    public ModifiedContent(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = ComposerUtils.changedFlags(1);
        SpacedDividerKt.SpacedDivider(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
