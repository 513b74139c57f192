/*
 * Restart block that calls the owner's render again, with null as its first argument and the
 * stored changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final ComposableOwner owner;
    public final int $changed;

    public ComposableInvoker2(final ComposableOwner composableOwner, final ComposableOwner.Args args, final int $changed) {
        this.owner = composableOwner;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 is forced on before the flags are adjusted; the incoming Integer argument is
        // unboxed but otherwise ignored.
        int changed = ComposeBits.updateChangedFlags(this.$changed | 0x1);
        this.owner.render(null, composer, changed);
        return Unit.INSTANCE;
    }
}
