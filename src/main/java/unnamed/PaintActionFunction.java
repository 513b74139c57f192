/*
 * Restart function that re-invokes a composable with the mode and enabled flag it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaintActionFunction
implements Function2 {
    public final int mode;
    public final boolean enabled;

    /**
     * The middle constructor argument is not stored.
     */
    public PaintActionFunction(int mode, int n, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    // Restarts the composable with the captured arguments.
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        int changedFlags = ComposeFlags.updateChangedFlags(1);
        ComposeContent.render(this.mode, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
