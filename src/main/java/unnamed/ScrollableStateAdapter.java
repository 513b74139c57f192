/*
 * Implements Scrollable by passing raw scroll deltas to a DeltaConsumer and running mutations
 * inside a coroutine scope. Its six untyped fields hold whatever the chosen constructor stores.
 * The DeltaConsumer constructor stores the delta callback, a drag handler bound to this instance,
 * a mutex, and three state holders that start as false. The six-argument constructor stores other
 * collaborators in the same fields. isScrollInProgress and dispatchRawDelta cast fields to the
 * types that the DeltaConsumer constructor stores.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollableStateAdapter implements Scrollable {
    public final Object scrollBy;
    public final Object dragHandler;
    public final Object mutatorMutex;
    public final Object scrollInProgress;
    public final Object dragInProgress;
    public final Object flingInProgress;

    public ScrollableStateAdapter(DeepLinkHandler3 deepLinkHandler3, AnalyticsTrackerHolder analyticsTrackerHolder, TopBarActionClickedEventDispatcher topBarActionClickedEventDispatcher, SessionHolder2 sessionHolder2, MaintenanceNavigator maintenanceNavigator, TopBarStateHolder topBarStateHolder) {
        // Only the event dispatcher argument is null-checked; the other five are stored even when
        // null.
        Intrinsics.checkNotNullParameter(topBarActionClickedEventDispatcher, "topBarActionClickedEventDispatcher");
        this.scrollBy = deepLinkHandler3;
        this.dragHandler = analyticsTrackerHolder;
        this.mutatorMutex = topBarActionClickedEventDispatcher;
        this.scrollInProgress = sessionHolder2;
        this.dragInProgress = maintenanceNavigator;
        this.flingInProgress = topBarStateHolder;
    }

    @Override
    public Object mutate(MutatePriority mutatePriority, ScrollScopeBlock block, ContinuationHandle continuation) {
        // runInScope may suspend. If it returns the COROUTINE_SUSPENDED marker, that marker is
        // passed up so the caller suspends too. Otherwise the mutation has finished and Unit is
        // returned.
        Object runScopedBlock = ScopeBuilders.runInScope(new ScrollMutation(this, mutatePriority, block, null), continuation);
        return runScopedBlock == CoroutineSingletons.COROUTINE_SUSPENDED ? runScopedBlock : Unit.INSTANCE;
    }

    @Override
    public boolean isScrollInProgress() {
        // Reads the current value of the scroll-in-progress state holder, unboxed to a boolean. It
        // starts as false.
        return ((Boolean) ((LongState) this.scrollInProgress).getValue()).booleanValue();
    }

    @Override
    public float dispatchRawDelta(float f) {
        // The delta is boxed for the consumer, and whatever Number the consumer returns is
        // converted back to a float.
        return ((Number) ((DeltaConsumer) this.scrollBy).invoke(Float.valueOf(f))).floatValue();
    }

    public ScrollableStateAdapter(DeltaConsumer onDelta) {
        this.scrollBy = onDelta;
        // this is handed out before the mutex and the three state fields are assigned, so the
        // handler sees them as null if it reads them during construction.
        this.dragHandler = new SwitchStateUpdater(this);
        this.mutatorMutex = new ScrollMutex();
        Boolean initial = Boolean.FALSE;
        this.scrollInProgress = LoginConfig.createState(initial);
        this.dragInProgress = LoginConfig.createState(initial);
        this.flingInProgress = LoginConfig.createState(initial);
    }
}
