/*
 * Function1 that ignores its argument apart from a cast and a null check, and calls present with
 * the presenter, event and callback captured when it was built.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterDelegateLambda implements Function1 {
    public final DelegatePresenter presenter;
    public final PresenterEvent event;
    public final PresenterCallback callback;

    public PresenterDelegateLambda(DelegatePresenter presenter, PresenterEvent state, PresenterCallback callback) {
        this.presenter = presenter;
        this.event = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        DelegatePresenter presenter2 = this.presenter;
        PresenterEvent state2 = this.event;
        PresenterCallback callback2 = this.callback;
        // Casting the argument throws if it is not a PresenterEvent, and a null argument fails the
        // check before present is called.
        Intrinsics.checkNotNullParameter((PresenterEvent) obj, "it");
        return presenter2.present(state2, callback2);
    }
}
