/*
 * Click handler for the logout button on the device-authentication unlock screen, reaching the
 * presenter through the activity. If the access checker reports a session, it tracks a popup view
 * and shows a logout confirmation dialog with positive and negative handlers. Otherwise it tracks
 * the button tap and logs out directly: it fetches the session and runs the logout continuation
 * once that promise completes.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.elrefen.statistics.analytics.LogoutReason;

import android.view.View;

import com.elrefen.securesession.deviceauthentication.view.DeviceAuthenticationUnlockActivity;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutButtonClickListener implements View.OnClickListener {
    public final DeviceAuthenticationUnlockActivity activity;

    public LogoutButtonClickListener(DeviceAuthenticationUnlockActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeviceAuthenticationUnlockPresenter presenter = this.activity.getPresenter();
        ResourceProvider resourceProvider = presenter.getResourceProvider();
        AnalyticsTracker3 analyticsTracker = presenter.getTrackerHolder().tracker;
        // With a session available the user confirms through a dialog; without one, logout starts
        // at once with the reason below.
        if (presenter.accessChecker.isSessionAvailable()) {
            String string = resourceProvider.getString(SecureSessionStringIds.device_authentication_logout_dialog_description);
            ComponentContext event;
            ((ComponentContext) new EventBuilder(event = new ComponentContext("popup_view", new LinkedHashMap<>())).event).params.put("popup_title", EventParams.of(string));
            Unit unit = Unit.INSTANCE;
            analyticsTracker.track(event);
            DeviceAuthenticationUnlockActivity unlockView = presenter.getView();
            // A view that was never set throws UninitializedPropertyAccessException naming view,
            // and the throw null after it is never reached; the feedbackProvider check below works
            // the same way.
            if (unlockView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            FeedbackProvider2 feedbackProvider = unlockView.feedbackProvider;
            if (feedbackProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feedbackProvider");
                throw null;
            }
            MaterialAlertDialogBuilder dialogBuilderCreate = feedbackProvider.create(SecureSessionStringIds.device_authentication_logout_dialog_description);
            dialogBuilderCreate.setPositiveButton(SecureSessionStringIds.device_authentication_logout_dialog_positive, new DeviceAuthDialogClickListener(unlockView, 0));
            dialogBuilderCreate.setNegativeButton(SecureSessionStringIds.device_authentication_logout_dialog_negative, new DeviceAuthNegativeClickListener(unlockView));
            TypeUtils.hideDialogButtons(dialogBuilderCreate);
            return;
        }
        String string2 = resourceProvider.getString(SecureSessionStringIds.device_authentication_screen_link_button);
        // The user_interaction event is tagged with the link button's label text.
        analyticsTracker.track(EventFactory.create("user_interaction", new TrackingParam(string2, 1)));
        LogoutService logoutService = (LogoutService) presenter.serviceHolder.service;
        LogoutReason reason = LogoutReason.ACCESSED_SCREEN_THAT_REQUIRES_AUTHENTICATION;
        com.elrefen.deferred.Promise promise = logoutService.sessionSource.fetch();
        com.elrefen.deferred.ExecutionContext immediate = com.elrefen.deferred.ExecutionContext.DIRECT;
        // Both the continuation and the failure handler run in immediate dispatch mode; a failure
        // goes to ActionHandler4 (kind 3), which logs it, and is not rethrown to the click.
        com.elrefen.deferred.Promises.fail(com.elrefen.deferred.Promises.onDone(promise, immediate, new LogoutContinuation(logoutService)), immediate, new ActionHandler4(3)::invoke);
    }
}
