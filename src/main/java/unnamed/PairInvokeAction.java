/*
 * Composable lambda that takes a composer and change flags, renders the stored content with its
 * parent theme colors through CustomPropsStore and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairInvokeAction implements Function2 {
    public final ComposableContent $composition;
    public final ThemeColors2 $parent;

    public PairInvokeAction(ComposableContent composition, ThemeColors2 parent, int i) {
        this.$composition = composition;
        this.$parent = parent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags passed to render come from the fixed value given to updateChangedFlags, not
        // from the caller's second argument.
        int changedFlags = ComposeBits.updateChangedFlags(49);
        CustomPropsStore.render(this.$composition, this.$parent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
