/*
 * Captures every argument of one ContentDrawer.draw call so that the call can be replayed later as
 * a two-argument function of a Composer and an int. The fields are final and set only in the
 * constructor, so each replay draws with the same state, callbacks, flags, modifier, content and
 * the two long values.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda extends LambdaBase implements Function2 {
    public final ButtonState state;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final ThemeColors2 shape;
    public final Modifier modifier;
    public final boolean selected;
    public final Function2<Composer, Integer, Unit> content;
    public final boolean elevated;
    public final long theme;
    public final long themeColors1;
    public final int changed;

    public ButtonLambda(ButtonState buttonState, boolean z, Function0 function0, ThemeColors2 themeColors2, Modifier modifier, boolean z2, Function2 function2, boolean z3, long j, long j2, int i) {
        // Arity 2 matches invoke, which receives the Composer and an int.
        super(2);
        this.state = buttonState;
        this.enabled = z;
        this.onClick = function0;
        this.shape = themeColors2;
        this.modifier = modifier;
        this.selected = z2;
        this.content = function2;
        this.elevated = z3;
        this.theme = j;
        this.themeColors1 = j2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed to draw come from the captured changed value with its lowest bit ORed
        // in, then run through ComposeBits.forceChanged; for changed = 6 the input becomes 7.
        int iIntValue = ComposeBits.forceChanged(this.changed | 1);
        ContentDrawer.draw(this.state, this.enabled, this.onClick, this.shape, this.modifier, this.selected, this.content, this.elevated, this.theme, this.themeColors1, composer, iIntValue);
        return Unit.INSTANCE;
    }
}
