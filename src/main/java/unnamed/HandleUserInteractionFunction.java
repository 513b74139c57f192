/*
 * Callback run when a phone line is picked in the account widget settings: it stores the chosen
 * line on the bound view model, logs a user_interaction event carrying the line's id, then moves
 * that view model on to showing widget types.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HandleUserInteractionFunction extends BoundFunctionReference implements Function1 {
    public HandleUserInteractionFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        PhoneLineSubscriptionItemViewModel p0 = (PhoneLineSubscriptionItemViewModel) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The bound receiver must be an AccountWidgetSettingsViewModel, or this cast throws
        // ClassCastException.
        AccountWidgetSettingsViewModel accountWidgetSettingsViewModel = (AccountWidgetSettingsViewModel) this.receiver;
        accountWidgetSettingsViewModel.selectedLine = p0;
        AnalyticsTracker analyticsTracker = accountWidgetSettingsViewModel.analyticsTracker;
        String interaction = p0.id;
        analyticsTracker.eventTracker.track(AnalyticsEvent.create("user_interaction", new InteractionParams(interaction)));
        accountWidgetSettingsViewModel.showWidgetTypes();
        return Unit.INSTANCE;
    }
}
