/*
 * Wraps a rendering call as a two-argument callback: invoke casts its first argument to a
 * Composer, then re-runs TransitionComposables.render with the captured state holder and modifier,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda extends LambdaBase implements Function2 {
    public final TransitionState stateHolder;
    public final Modifier modifier;
    public final int changed;

    public ComposeContentLambda(TransitionState stateHolder, Modifier modifier, int i) {
        super(2);
        CompositionMarker marker = CompositionMarkers.current;
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CompositionMarker marker = CompositionMarkers.current;
        // Bit 1 is ORed into the captured flags before ComposeBits.updateChangedFlags turns them
        // into the value that render receives.
        int h = ComposeBits.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        TransitionComposables.render(this.stateHolder, modifier, composer, h);
        return Unit.INSTANCE;
    }
}
