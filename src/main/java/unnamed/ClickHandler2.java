/*
 * Handles a click according to kind. Kind 0 returns from the Kindred finish screen to
 * MainActivity. Every other kind sends the PIN intro screen to PIN setup, logs the tap and closes
 * the screen. The target is cast to the screen that its kind expects.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elrefen.kindred.ui.KindredFinishActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.securesession.Mode;
import com.elrefen.securesession.ui.view.PinNfeActivity;

public final class ClickHandler2 implements View.OnClickListener {

    public final int kind;

    public final AuthRequest target;

    public ClickHandler2(AuthRequest authRequest, int kind) {
        this.kind = kind;
        this.target = authRequest;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AuthRequest target = this.target;
        switch (kind) {
            case 0:
                // A kind whose target is not the screen it expects throws ClassCastException at
                // this cast.
                KindredFinishActivity finishActivity = (KindredFinishActivity) target;
                // The home intent is built from the finish screen itself: the screen as the tree
                // has it holds no home intent factory.
                Intent intent = new Intent(finishActivity, MainActivity.class);
                // An existing MainActivity is reused and the activities above it are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finishActivity.startActivity(intent);
                break;
            default:
                PinNfeActivity pinActivity = (PinNfeActivity) target;
                // The transition override runs before the next activity starts, so it applies to
                // the launch that follows.
                TransitionOverridesKt.overrideActivityTransition(pinActivity, 0);
                SecureSessionNavigator navigator = pinActivity.linkHandler;
                navigator.getClass();
                Mode flow = Mode.SETUP_PIN;
                Activity host = navigator.activity;
                // The result of PIN setup arrives at the navigator's activity, not the clicked
                // screen, under request code 1001.
                host.startActivityForResult(SecureSessionNavigator.pinIntent(host, flow), 1001);
                EventDispatchHelper.dispatchEvent("pin_nfe", "pin_setup_button_tapped", null, 12, pinActivity.presenterHolder.analyticsTracker);
                // The PIN intro screen finishes only after the launch and the analytics event, so
                // both still use a live activity.
                pinActivity.finish();
                break;
        }
    }
}
