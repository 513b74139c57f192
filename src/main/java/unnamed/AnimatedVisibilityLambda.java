/*
 * Stores the arguments of one call to androidx.compose.animation.d.a and replays that call when
 * invoked with a composer, passing the same content, predicate, modifier, enter and exit
 * transitions, state-change check and animation state again.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedVisibilityLambda extends lq4 implements Function2 {
    /**
     * Flags captured at construction and reused on every invoke.
     */
    public final int $$changed;
    public final s71 $animationState;
    public final x69<Object> $content;
    public final im2 $enter;
    public final ns2 $exit;
    public final Modifier $modifier;
    public final Function1<Object, Boolean> $predicate;
    public final Function2<EnterExitState, EnterExitState, Boolean> $stateChange;

    public AnimatedVisibilityLambda(x69 contentSlot, Function1 function1, Modifier modifier, im2 enter, ns2 exit, Function2 stateChange, s71 animationState, int changedFlags) {
        super(2);
        this.$content = contentSlot;
        this.$predicate = function1;
        this.$modifier = modifier;
        this.$enter = enter;
        this.$exit = exit;
        this.$stateChange = stateChange;
        this.$animationState = animationState;
        this.$$changed = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $force) {
        r81 composer = (r81) $composer;
        ((Number) $force).intValue();
        // Sets the lowest bit of the captured flags before passing them through
        // ComposeBits.updateChangedFlags; the replayed call gets that result, not the stored
        // value.
        int updateChangedFlags = ComposeBits.updateChangedFlags(this.$$changed | 1);
        androidx.compose.animation.d.a(this.$content, this.$predicate, this.$modifier, this.$enter, this.$exit, this.$stateChange, this.$animationState, composer, updateChangedFlags);
        return ie9.a;
    }
}
