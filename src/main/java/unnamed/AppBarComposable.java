/*
 * Captures every argument of one ModalDrawerKt.ModalDrawerImpl call so the call can be replayed
 * later against a new Composer. The two-argument invoke takes the Composer first and the Integer
 * second. It passes the stored values through unchanged, so the replayed call receives exactly the
 * colors, modifier, slots, colors and elevation captured when this object was built.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppBarComposable extends LambdaBase implements Function2 {
    public final Function2<Composer, Integer, Unit> actions;
    public final long containerColor;
    public final long contentColor;
    /**
     * Changed-flags bitmask from the original call; invoke sets bit 0 on it before passing it
     * through ComposerUtils.updateChangedFlags.
     */
    public final int changedFlags;
    public final ElevationValues elevation;
    public final ThemeColors2 colors;
    public final Modifier modifier;
    public final Function0<Unit> onClose;
    public final Function2<Composer, Integer, Unit> title;
    public final ShapeFactory typography;

    public AppBarComposable(Function0 onClose, ThemeColors2 colors, Modifier modifier, Function2 title, Function2 actions, ShapeFactory typography, long containerColor, long contentColor, ElevationValues elevation, int changedFlags) {
        super(2);
        this.onClose = onClose;
        this.colors = colors;
        this.modifier = modifier;
        this.title = title;
        this.actions = actions;
        this.typography = typography;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        ModalDrawerKt.ModalDrawerImpl(this.onClose, this.colors, this.modifier, this.title, this.actions, this.typography, this.containerColor, this.contentColor, this.elevation, composer, flags);
        return Unit.INSTANCE;
    }
}
