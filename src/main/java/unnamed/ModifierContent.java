/*
 * Scroll state keeping an integer position in snapshot state, bounded by 0 and maxValue, which
 * starts at Integer.MAX_VALUE. Raw deltas pass through a function that clamps and rounds them,
 * carrying the fractional rest in remainder so sub-pixel deltas add up across calls; mutation, raw
 * dispatch and in-progress checks are delegated to an adapter built around that function.
 * canScrollForward and canScrollBackward read derived states that recompute whenever the position
 * or bound they read changes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModifierContent implements Scrollable {
    public static final FunctionalProcessor Saver;
    public final ScrollableStateAdapter scrollableDelegate;
    public final ActionEventChannel mutatorMutex;
    public final ViewStateConfig canScrollForwardState;
    public final ViewStateConfig canScrollBackwardState;
    public final SnapshotIntState value;
    public final SnapshotIntState pendingDelta;
    public final SnapshotIntState maxValue;
    public float remainder;

    static {
        final FunctionalProcessor defaultSaver = LensHolder.SECOND_LENS;
        Saver = new FunctionalProcessor(ValueSaver.INSTANCE, ScrollValueStateFactory.INSTANCE);
    }

    public ModifierContent(int initialValue) {
        value = new SnapshotIntState(initialValue);
        this.pendingDelta = new SnapshotIntState(0);
        this.mutatorMutex = new ActionEventChannel();
        this.maxValue = new SnapshotIntState(0x7FFFFFFF);

        final class ScrollDeltaFunction extends LambdaBase implements Function1 {
            public ScrollDeltaFunction() {
                super(1);
            }

            @Override
            public final Object invoke(final Object obj) {
                float floatValue = ((Number) obj).floatValue();
                ModifierContent state = ModifierContent.this;
                IntStateHolder valueState = state.value;
                // Example with maxValue 100 and remainder 0.3: position 10 plus delta 2.5 gives
                // target 12.8, nothing is clamped, consumed is 2.8, the position becomes 13,
                // remainder becomes -0.2, and the full 2.5 is returned.
                float target = valueState.getIntValue() + floatValue + state.remainder;
                float clamped = WorkDurationClamp.clamp(target, 0.0f, state.maxValue.getIntValue());
                final boolean z = target == clamped;
                float consumed = clamped - valueState.getIntValue();
                int roundToInt = Math.round(consumed);
                valueState.setIntValue(valueState.getIntValue() + roundToInt);
                state.remainder = consumed - roundToInt;
                // When the target is clamped only the distance moved is reported: position 95,
                // delta 10, remainder 0 gives target 105, clamped 100, position 100, remainder 0,
                // and 5 returned.
                return z ? floatValue : consumed;
            }
        }

        ScrollDeltaFunction scrollDelta = new ScrollDeltaFunction();
        this.scrollableDelegate = new ScrollableStateAdapter(scrollDelta);

        final class CanScrollForwardLambda extends LambdaBase implements Function0 {
            public CanScrollForwardLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ModifierContent state = ModifierContent.this;
                return state.value.getIntValue() < state.maxValue.getIntValue();
            }
        }

        this.canScrollForwardState = DerivedStates.derivedStateOf(new CanScrollForwardLambda());

        final class CanScrollBackwardLambda extends LambdaBase implements Function0 {
            public CanScrollBackwardLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ModifierContent.this.value.getIntValue() > 0;
            }
        }

        this.canScrollBackwardState = DerivedStates.derivedStateOf(new CanScrollBackwardLambda());
    }

    @Override
    public final Object mutate(MutatePriority priority, MutateBlock block, Continuation continuation) {
        Object suspend = this.scrollableDelegate.mutate(priority, block, continuation);
        // The suspension marker is passed through so the caller suspends; otherwise the mutation
        // finished synchronously and Unit is returned.
        return suspend == CoroutineSingletons.COROUTINE_SUSPENDED ? suspend : Unit.INSTANCE;
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.scrollableDelegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.scrollableDelegate.dispatchRawDelta(f);
    }
}
