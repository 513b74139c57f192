/*
 * A no-argument callback that picks one of three actions on target by actionType and returns Unit
 * for each of them. Type 0 notifies a finished splash state when it is finishable. Type 1 logs and
 * then closes the view held by a device-authentication activity's presenter. Any other type reads
 * a logger group's categories and null-checks them and a wrapper's stored context. The runtime
 * class of target must suit the chosen action, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.logger.LoggerGroup;
import com.elrefen.securesession.deviceauthentication.view.DeviceAuthenticationActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback2 implements Function0 {
    public final int actionType;
    public final Object target;

    public ActionCallback2(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    /**
     * The controller argument is not stored; this constructor always selects action 0, with the
     * state as target.
     */
    public ActionCallback2(SplashController controller, SplashFinishedState state) {
        this.actionType = 0;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0: {
                SplashFinishedState state = (SplashFinishedState) target;
                if (state instanceof FinishableState) {
                    ((FinishableState) state).onFinished();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DeviceAuthenticationActivity activity = (DeviceAuthenticationActivity) target;
                int defaultValue = DeviceAuthenticationActivity.DEFAULT_VALUE;
                Logger.d("DeviceAuthenticationActivity", "Device authentication cancel/error");
                DeviceAuthPresenter presenter = activity.presenter;
                // A null presenter or view throws Kotlin's uninitialized-property exception, so
                // the following throw null is never reached.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                Activity view = presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.finish();
                return Unit.INSTANCE;
            }
            default: {
                ServiceWrapper serviceWrapper = ((WebDebugHelper) target).openAppLogger;
                List<LogCategory> categories = LoggerGroup.WEBVIEWS.getCategories();
                // Calling getClass forces a null check, so a null openAppLogger throws
                // NullPointerException here.
                serviceWrapper.getClass();
                Intrinsics.checkNotNullParameter(categories, "categories");
                Intrinsics.checkNotNullParameter((Context) serviceWrapper.value, "context");
                return Unit.INSTANCE;
            }
        }
    }
}
