/*
 * Attaches a Compose composition to an AbstractComposeView and returns the wrapper that holds it.
 * On the first call in the process it adds a snapshot write observer that feeds a channel read by
 * a job on the main dispatcher. Then it reuses or creates the AndroidComposeView child and reuses
 * or creates the wrapper kept in that view's tag. It hands themeColors2 to the wrapper and brings
 * the view's coroutine context in line with the parent CompositionContext.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.Collection;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeViewSetup {
    /**
     * -2 is WRAP_CONTENT, so the added AndroidComposeView wraps its content in both dimensions.
     */
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final androidx.compose.ui.platform.j composeInto(AbstractComposeView abstractComposeView, CompositionContext compositionContext, ThemeColors2 themeColors2) {
        // compareAndSet flips the shared flag atomically, so even callers racing on the first use
        // register the observer just once.
        boolean compareAndSet = SnapshotObserverState.started.compareAndSet(false, true);
        androidx.compose.ui.platform.j jVar = null;
        // Runs only on the first call
        if (compareAndSet) {
            SignalChannel signalChannel = ChannelFactory.create(1, 6, null);
            CoroutineBuilders.launch(ScopeFactory.create((CoroutineContext) UiDispatcher.mainContext.getValue()), null, null, new ChannelConsumeJob(signalChannel, null), 3);
            WriteObserver writeObserver = new WriteObserver(signalChannel, 0);
            synchronized (SnapshotGlobals.lock) {
                // The observer list is reassigned inside the global lock, so two registrations
                // can't overwrite each other.
                SnapshotGlobals.writeObservers = CollectionUtils.plus((Collection) SnapshotGlobals.writeObservers, writeObserver);
                Unit unit = Unit.INSTANCE;
            }
            SnapshotGlobals.advance();
        }
        AndroidComposeView androidComposeView;
        // Only a first child that is an AndroidComposeView is reused; if the first child is some
        // other view, a new AndroidComposeView is added next to it.
        if (abstractComposeView.getChildCount() > 0) {
            View childAt = abstractComposeView.getChildAt(0);
            androidComposeView = childAt instanceof AndroidComposeView ? (AndroidComposeView) childAt : null;
        } else {
            abstractComposeView.removeAllViews();
            androidComposeView = null;
        }
        if (androidComposeView == null) {
            androidComposeView = new AndroidComposeView(abstractComposeView.getContext(), compositionContext.i());
            abstractComposeView.addView(androidComposeView.getView(), layoutParams);
        }
        // Keeping the wrapper in a view tag lets a second call on the same view reuse its
        // composition instead of building another.
        Object tag = androidComposeView.getView().getTag(ComposeIds.wrapped_composition_tag);
        if (tag instanceof androidx.compose.ui.platform.j) {
            jVar = (androidx.compose.ui.platform.j) tag;
        }
        if (jVar == null) {
            jVar = new androidx.compose.ui.platform.j(androidComposeView, new RootComposition(compositionContext, new LayoutNodeApplier(androidComposeView.getRoot())));
            androidComposeView.getView().setTag(ComposeIds.wrapped_composition_tag, jVar);
        }
        // This runs for a fresh wrapper and for a reused one, so each call passes on the latest
        // themeColors2.
        jVar.k(themeColors2);
        // The context is set only when it differs, for example when the same view is composed
        // again under another parent.
        if (!Intrinsics.areEqual(androidComposeView.getCoroutineContext(), compositionContext.i())) {
            androidComposeView.setCoroutineContext(compositionContext.i());
        }
        return jVar;
    }
}
