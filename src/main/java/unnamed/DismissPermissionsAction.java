/*
 * A callback with no arguments that tells the held DetailedInitialPermissionsActivity's presenter
 * to dismiss, then returns Unit as Function0 requires.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.messenger.permissions.ui.view.DetailedInitialPermissionsActivity;

import kotlin.jvm.functions.Function0;

public final class DismissPermissionsAction implements Function0 {
    public final DetailedInitialPermissionsActivity activity;

    public DismissPermissionsAction(DetailedInitialPermissionsActivity detailedInitialPermissionsActivity) {
        this.activity = detailedInitialPermissionsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The presenter is fetched at each call rather than at construction, so the callback uses
        // whatever presenter the activity holds at that time.
        this.activity.getPresenter().dismiss();
        return Unit.INSTANCE;
    }
}
