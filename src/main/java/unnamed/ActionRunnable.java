/*
 * Runs one of two UI actions on a target object, chosen by kind, so that one class can stand in
 * for several activity actions. Kind 0 treats the target as a MultiAccountPresenter and every
 * other kind treats it as a WebNavigationFragment.
 */
package unnamed;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements ActivityAction {
    public final int kind;
    public final Object target;

    /**
     * The caller must pair kind with a target of the matching type, because run casts target
     * without checking.
     */
    public ActionRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MultiAccountPresenter presenter = (MultiAccountPresenter) this.target;
                // Once the presenter is shown, the action does nothing, so repeated runs neither
                // post more events nor disable the context again.
                if (presenter.isShown) {
                    return;
                }
                AnalyticsTracker tracker = presenter.tracker;
                String string = presenter.resources.getString(ResStrings.multiaccount_new_line);
                tracker.getClass();
                Intrinsics.checkNotNullParameter(string, "copy");
                // The tracked event carries the resolved "new line" string as its copy text.
                tracker.eventBus.post(EventFactory.create("user_interaction", new ActionHandler2(string, 1)));
                AuthenticationReason reason = AuthenticationReason.ACCESSED_SCREEN_THAT_REQUIRES_AUTHENTICATION;
                // Disabling the current context is asynchronous; ContextDisabledCallback or
                // ContextDisableErrorCallback reacts to the result, each with the presenter.
                presenter.disableCurrentContext.execute().then(new ContextDisabledCallback(presenter)).onFailure(new ContextDisableErrorCallback(presenter));
                return;
            default:
                WebNavigationFragment.openInExternalWindowFromMenu((WebNavigationFragment) this.target);
                return;
        }
    }
}
