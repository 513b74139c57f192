/*
 * Function2 used as a re-render callback: it ignores the integer it receives and renders the
 * stored content again with the stored changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChangedParamsUpdater implements Function2 {
    public final Function0 content;
    public final int changedFlags;

    public ChangedParamsUpdater(final Function0 content, final int n) {
        this.content = content;
        this.changedFlags = n;
    }

    @Override // Function2
    public final Object invoke(final Object o, final Object o2) {
        // The composer must be the first argument; the second is only unboxed, so it must be an
        // Integer.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Bit 0 is forced on before interleaving, so flags 0 become 1 and flags 6 become 7 on
        // their way into ComposeBits.interleaveBits.
        ComposableContent.render(this.content, composer, ComposeBits.interleaveBits(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
