package unnamed;

import com.elrefen.statistics.analytics.LogoutReason;

import android.content.DialogInterface;

import com.elrefen.deferred.ExecutionContext;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseChainsKotlinKt;
import com.elrefen.securesession.deviceauthentication.view.DeviceAuthenticationUnlockActivity;

import java.util.LinkedHashMap;

public final class DeviceAuthDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DeviceAuthDialogClickListener(Object obj, int index) {
        this.type = index;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int type = this.type;
        Object target = this.target;
        // Type 0 expects an unlock activity as the target; a wrong target fails the cast. The other
        // type (an eSIM install fragment's support link, which nothing on the start path builds) is
        // in DeviceAuthDialogClickListenerRoles.
        switch (type) {
            case 0:
                {
                    DeviceAuthenticationUnlockActivity activity = (DeviceAuthenticationUnlockActivity) target;
                    DeviceAuthenticationUnlockPresenter presenter = activity.getPresenter();
                    DeviceAuthenticationTracker tracker = presenter.getTracker();
                    ResourceProvider stringProvider = presenter.getResourceProvider();
                    String string = stringProvider.getString(StringResIds.device_authentication_logout_dialog_description);
                    String string2 = stringProvider.getString(StringResIds.device_authentication_logout_dialog_positive);
                    AnalyticsTracker3 analyticsTracker = tracker.analyticsTracker;
                    LinkedHashMap mutableMapOf;
                    // The same map instance is passed to the event and filled afterwards, so the
                    // added title and option entries end up in the tracked event.
                    ComponentContext event = new ComponentContext("popup_interaction", mutableMapOf = new LinkedHashMap<>());
                    mutableMapOf.put("popup_title", EventParams.wrap(string));
                    mutableMapOf.put("popup_option", EventParams.wrap(string2));
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    // The popup interaction is tracked before logout starts, so the event is
                    // recorded whatever the logout result.
                    analyticsTracker.track(event);
                    ServiceBundle serviceBundle = (ServiceBundle) presenter.secureServices.service;
                    LogoutReason logoutReason = LogoutReason.ACCESSED_SCREEN_THAT_REQUIRES_AUTHENTICATION;
                    Promise logout = serviceBundle.dataSource.fetchData(logoutReason);
                    ExecutionContext immediate = ExecutionContext.DIRECT;
                    // The logout promise's done and fail steps run on the immediate context, so
                    // follow-up work runs on whichever thread completes the logout.
                    PromiseChainsKotlinKt.onFail(PromiseChainsKotlinKt.onDone(logout, immediate, new MultiStepFunction(serviceBundle)), immediate, new ActionHandler4(3));
                    return;
                }
        }
    }
}
