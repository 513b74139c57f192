/*
 * Back-press callback, enabled from construction, that reads the Function0 currently held in the
 * state and invokes it, so each press runs the latest action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyActionRunner extends OnBackCallback {
    public final BooleanState lazyAction;

    public LazyActionRunner(BooleanState booleanState) {
        super(true);
        this.lazyAction = booleanState;
    }

    @Override
    public final void onBackPressed() {
        ((Function0) this.lazyAction.getValue()).invoke();
    }
}
