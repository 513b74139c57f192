/*
 * Exposes a state holder's value as a Compose MutableState that a launched effect keeps updated.
 * It reads the LifecycleOwner from the composition and remembers a collecting block built from the
 * lifecycle, the STARTED state, an empty coroutine context and the holder. It also remembers a
 * MutableState seeded with the holder's current value, and an effect that runs the block against
 * that state. The three rememberedValue reads happen in a fixed order on every call, so each slot
 * keeps matching the same object across recompositions.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LifecycleStateCollector {
    public static final MutableState collectWhenStarted(StateHolder stateHolder, Composer composer) {
        // These four inputs become the launchedEffect keys, so the effect restarts when any of
        // them differs from the previous composition.
        Object[] keys = new Object[4];
        keys[0] = stateHolder;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwner.INSTANCE);
        Lifecycle.State state = Lifecycle.State.STARTED;
        Object value = stateHolder.getValue();
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        keys[1] = lifecycle;
        keys[2] = state;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        keys[3] = context;
        // The collecting block is recreated whenever one of its inputs changes
        boolean changed = composer.changed(lifecycle) | composer.changed(state.ordinal()) | composer.changed(context) | composer.changed(stateHolder);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.Empty;
        // Empty marks a slot not yet written, so the first composition always builds the block
        // even when nothing reports a change.
        if (changed || remembered == empty) {
            CollectWhenStartedBlock collectBlock = new CollectWhenStartedBlock(lifecycle, state, context, stateHolder, null);
            composer.updateRememberedValue(collectBlock);
            remembered = collectBlock;
        }
        Function2 collectFunction = (Function2) remembered;
        Object rememberedState = composer.rememberedValue();
        // This slot has no change check, so the state is created once, with the value read on the
        // first call, and is kept even if stateHolder later changes.
        if (rememberedState == empty) {
            rememberedState = SnapshotStateHelpers.mutableStateOf(value);
            composer.updateRememberedValue(rememberedState);
        }
        MutableState mutableState = (MutableState) rememberedState;
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean functionChanged = composer.changed(collectFunction);
        Object effect = composer.rememberedValue();
        // A new collect function, such as one built after the lifecycle changes, produces a new
        // effect that wraps it.
        if (functionChanged || effect == empty) {
            effect = new CollectEffect(collectFunction, mutableState, null);
            composer.updateRememberedValue(effect);
        }
        EffectHelpers.launchedEffect(effectKeys, (Function2) effect, composer);
        return mutableState;
    }
}
