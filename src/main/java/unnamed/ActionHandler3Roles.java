package unnamed;
import android.window.BackEvent;
import kotlin.Unit;

import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kinds of ActionHandler3 that nothing builds (2: the MVNO screen's tab refresh over
 * MvnoViewModel; 3: back-gesture callbacks over DeferredTarget), kept apart here so that the kinds
 * the app builds (0, 1, 4) compile. Left out of the build: MvnoViewModel, TabRefresher and
 * DeferredTarget are not in the tree.
 */
final class ActionHandler3Roles {
    public final int kind;
    public final Object target;

    ActionHandler3Roles(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke(Object obj) {
        Object found = null;
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 2:
                MvnoViewModel mvnoViewModel = (MvnoViewModel) target;
                Boolean bool = (Boolean) obj;
                // Refresh starts only when the flag is true and maintenance state is not yet
                // initialized.
                if (bool.booleanValue() && !((MaintenanceViewModel) mvnoViewModel.lazyMaintenance.value).initialized) {
                    TabRefresher tabRefresher = mvnoViewModel.refresher;
                    OpenUriAction operations = new OpenUriAction(mvnoViewModel);
                    tabRefresher.getClass();
                    // getAndSet makes the launch happen at most once per refresher, even if
                    // several true values arrive.
                    if (!tabRefresher.started.getAndSet(true)) {
                        StateHolder stateHolder = tabRefresher.provider.holder.stateHolder;
                        Boolean bool2 = Boolean.FALSE;
                        stateHolder.getClass();
                        // The state is set to false before the launch, so observers see the reset
                        // before any operation runs.
                        stateHolder.update(null, bool2);
                        tabRefresher.launch(operations);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                DeferredTarget previewCancellable = (DeferredTarget) target;
                BackEvent backEvent = (BackEvent) obj;
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                CallbackList<OnBackCallback> callbacks = previewCancellable.callbacks;
                // Walk backwards to find the most recently added enabled callback
                ListIterator<OnBackCallback> iterator = callbacks.listIterator(callbacks.getSize());
                while (iterator.hasPrevious()) {
                    OnBackCallback previous = iterator.previous();
                    if (previous.enabled) {
                        found = previous;
                        break;
                    }
                }
                OnBackCallback onBackCallback = (OnBackCallback) found;
                // A previously active callback is cancelled before being replaced, so two
                // callbacks never track the same back gesture.
                if (previewCancellable.activeCallback != null) {
                    previewCancellable.cancelActive();
                }
                // May become null when no callback is enabled; the event is then dropped.
                previewCancellable.activeCallback = onBackCallback;
                if (onBackCallback != null) {
                    onBackCallback.onBackProgressed(backEvent);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException();
        }
    }
}
