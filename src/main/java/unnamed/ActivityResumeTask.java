package unnamed;

import android.app.Activity;
import com.elrefen.securesession.Mode;
import com.elrefen.securesession.ui.view.PinActivity;

/**
 * Runs when a resumed activity's session is known: if the PIN auto-lock is due (a PIN is needed and
 * none is stored, as IsSetPinNeeded reads it), the PIN set-up is shown on top of the resumed
 * activity. With a PIN on, the unlock screen opens when the app is locked again
 * (StateHolder2.resolveUnlock: not unlocked in this run, or away longer than the unlocked window).
 */
public final class ActivityResumeTask implements ValueConsumer<Object> {
    public final LifecycleTrackerState state;
    public final Activity activity;

    public ActivityResumeTask(LifecycleTrackerState state, Activity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void accept(Object session) {
        PinUnlockManager pinUnlockManager = this.state.singletons.get();
        if (!PinActivity.class.isInstance(this.activity) && pinUnlockManager.isAutoLockDue()) {
            this.activity.startActivity(SecureSessionNavigator.pinIntent(this.activity, Mode.SETUP_PIN));
        } else if (!PinActivity.class.isInstance(this.activity) && pinUnlockManager.isPinBypassed()) {
            new StateHolder2(pinUnlockManager).resolveUnlock().fail(new UnlockRedirectListener(this.state, this.activity)::onFail);
        }
    }
}
