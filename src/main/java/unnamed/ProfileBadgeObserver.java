/*
 * Applies the profile badge setting to the top bar as a coroutine block. Each run reads
 * badgeEnabled from the captured state, stores the result on the presenter, and shows or hides the
 * badge on the presenter's view holder. create copies the two captured references into a fresh
 * instance bound to a new continuation. invoke builds such an instance and runs its invokeSuspend
 * at once, so each invocation works on its own instance.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elrefen.messenger.topbar.ui.TopBarActionPresenter$observeProfileBadgeChange$1$1$1", f = "TopBarActionPresenter.kt", l = {}, m = "invokeSuspend")
public final class ProfileBadgeObserver extends SuspendLambda implements Function2 {
    public final ProfileToTopState badgeState;
    public final TopBarActionPresenter presenter;

    public ProfileBadgeObserver(ProfileToTopState profileToTopState, TopBarActionPresenter topBarActionPresenter, Continuation<? super ProfileBadgeObserver> continuation) {
        super(2, (Continuation) continuation);
        this.badgeState = profileToTopState;
        this.presenter = topBarActionPresenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProfileBadgeObserver(this.badgeState, this.presenter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileBadgeObserver) (Object) create((CoroutineScopeProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The block has no suspension
        // points, so once this check passes it runs straight through and returns Unit.
        CoroutineUtils.throwOnFailure(obj);
        // The presenter's flag is set even when no view holder is attached, so it records the
        // latest state whether or not a view is present.
        if (this.badgeState.badgeEnabled) {
            this.presenter.badgeVisible = true;
            TopBarActionPresenter topBarActionPresenter = this.presenter;
            TopBarViewHolder topBarViewHolder = topBarActionPresenter.viewHolder;
            if (topBarViewHolder != null) {
                topBarViewHolder.showBadge();
            }
        } else {
            this.presenter.badgeVisible = false;
            TopBarActionPresenter topBarActionPresenter2 = this.presenter;
            TopBarViewHolder topBarViewHolder2 = topBarActionPresenter2.viewHolder;
            if (topBarViewHolder2 != null) {
                topBarViewHolder2.hideBadge();
            }
        }
        return Unit.INSTANCE;
    }
}
