/*
 * Adapts InitialPermissionsDetailScreen to a two-argument function. invoke treats its first
 * argument as the Composer, ignores the second, calls the screen with the stored provider and
 * block, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeCallback implements Function2 {
    public final ActionProvider provider;
    public final Function0 block;

    public RecomposeCallback(ActionProvider actionProvider, Function0 function0, int i) {
        this.provider = actionProvider;
        this.block = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags passed on come from ComposeBits, not from the second argument of invoke.
        int changedFlags = ComposeBits.bits(1);
        InitialPermissionsDetailKt.InitialPermissionsDetailScreen(this.provider, this.block, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
