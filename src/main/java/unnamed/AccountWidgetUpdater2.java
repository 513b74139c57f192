/*
 * Wraps a widget updater as a task that is always enabled; running it makes that updater send its
 * update broadcast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccountWidgetUpdater2 implements Runnable, EnabledCheck {
    public final AppWidgetUpdater updateAccountWidgetAction;

    public AccountWidgetUpdater2(AppWidgetUpdater appWidgetUpdater) {
        Intrinsics.checkNotNullParameter(appWidgetUpdater, "updateAccountWidgetAction");
        this.updateAccountWidgetAction = appWidgetUpdater;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void run() {
        AppWidgetUpdater.sendUpdateBroadcast$default(this.updateAccountWidgetAction, null, 5);
    }
}
