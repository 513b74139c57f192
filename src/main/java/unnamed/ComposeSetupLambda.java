/*
 * Function2 over a Composer that calls SnackbarComponents.IconSlot for the held owner, using
 * change flags derived from the ones captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSetupLambda extends LambdaBase implements Function2 {
    public final int $$changed;
    public final ThemeColors2 owner;

    public ComposeSetupLambda(ThemeColors2 owner, int changed) {
        super(2);
        this.owner = owner;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit is forced on in the captured flags before updateChangedFlags recomputes
        // them.
        int flags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        SnackbarComponents.IconSlot(this.owner, composer, flags);
        return Unit.INSTANCE;
    }
}
