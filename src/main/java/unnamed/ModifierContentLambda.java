/*
 * Composable content function that calls ModifierContent again with the captured modifier,
 * alignment and color set, passing on the Composer it receives and the stored flags value.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final ContentAlignment state;
    public final ThemeColorSet content;
    public final int changedFlags;

    public ModifierContentLambda(final Modifier modifier, final ContentAlignment state, final ThemeColorSet content, final int changedFlags, final int changedFlags2) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        // The fifth constructor argument is the value that reaches ModifierContent as its last
        // argument.
        this.changedFlags = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ModifierContentKt.ModifierContent(modifier, state, content, composer, ComposeBits.updateChangedFlags(3073), changedFlags);
        return Unit.INSTANCE;
    }
}
