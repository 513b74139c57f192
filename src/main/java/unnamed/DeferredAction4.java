/*
 * Packs several no-argument actions into one Function0. The kind code given at construction picks
 * the action, and the action is applied to the stored target. Kind 0 runs or cancels a gated
 * action, kind 1 builds a SavedStateViewModelFactory for an activity, and any other kind marks an
 * in-app messages repository ready.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.SavedStateViewModelFactory;

import kotlin.jvm.functions.Function0;

public final class DeferredAction4 implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 2 (the eSIM install screen's retry, which only the left-out EsimInstallViewModel builds)
     * is in DeferredAction4Roles.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // If the gate is already disposed, the callback gets false in place of the action,
                // so a disposed gate reports false rather than running.
                DisposableGate disposableGate = (DisposableGate) ((UserAgentBuilder) obj).userAgent;
                if (disposableGate.disposed.get()) {
                    disposableGate.callback.onResult(false);
                } else {
                    disposableGate.action.run();
                }
                return Unit.INSTANCE;
            case 1:
                BaseActivity baseActivity = (BaseActivity) obj;
                // Passes the intent extras as default arguments, or null when the activity has no
                // intent.
                return new SavedStateViewModelFactory(baseActivity.getApplication(), baseActivity, baseActivity.getIntent() != null ? baseActivity.getIntent().getExtras() : null);
            default:
                ((com.elrefen.inappmessages.domain.InAppMessagesRepository) ((RepositoryHolder) ((UserAgentBuilder) obj).userAgent).repository).setReady(true);
                return Unit.INSTANCE;
        }
    }
}
