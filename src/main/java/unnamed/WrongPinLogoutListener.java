/*
 * Handles a click on the wrong-PIN logout dialog. It records the analytics event with the view
 * model's screen name, then builds a presenter for the view model's activity and logs out with
 * reason USER_INTERACTION.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class WrongPinLogoutListener implements DialogInterface.OnClickListener {
    public final PinSetupViewModel screen;

    public WrongPinLogoutListener(PinSetupViewModel pinSetupViewModel) {
        this.screen = pinSetupViewModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String screenName;
        ActivityHolder activityHolder;
        PinSetupViewModel pinSetupViewModel = this.screen;
        screenName = pinSetupViewModel.analyticsScreen.name;
        // The event is tracked before logout starts, so it is recorded even if logout changes the
        // screen.
        EventDispatchHelper.track("pin_request", "wrong_pin_logout_confirm", null, 12, screenName);
        activityHolder = pinSetupViewModel.activityHolder;
        ProviderHolder presenterFactoryHolder = activityHolder.presenterFactoryHolder;
        Activity activityContext = activityHolder.activity;
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        PresenterFactory2 presenterFactory2 = (PresenterFactory2) presenterFactoryHolder.provider;
        LogoutReason logoutReason = LogoutReason.USER_INTERACTION;
        Boolean bool = Boolean.TRUE;
        // A new presenter is created from the activity on each click and asked to log out with the
        // flag set to TRUE.
        presenterFactory2.createPresenter(activityContext).logout(logoutReason, bool);
    }
}
