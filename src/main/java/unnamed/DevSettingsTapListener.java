/*
 * Handles taps on the login start screen. Each tap that finds a content binding bumps the
 * activity's tap counter, and every fifth such tap animates the binding's root view. The
 * activity's devSettingsTapOpener must then already be assigned, or the click throws.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DevSettingsTapListener implements View.OnClickListener {
    public final LoginStartActivity activity;

    public DevSettingsTapListener(LoginStartActivity loginStartActivity) {
        this.activity = loginStartActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginStartActivity loginStartActivity = this.activity;
        LoginStartBinding binding = loginStartActivity.contentBinding;
        if (binding != null) {
            View root = binding.root;
            // The counter lives on the activity, so the count carries across clicks, and taps made
            // while the binding is null are not counted.
            loginStartActivity.unusedCounter = loginStartActivity.unusedCounter + 1;
            // Every fifth tap animates the root view around its center
            if (loginStartActivity.unusedCounter % 5 == 0) {
                // The pivot is the view's center: for example, a 1080x600 root gives 540.0 and
                // 300.0.
                float centerX = (float) root.getWidth() / 2.0F;
                float centerY = (float) root.getHeight() / 2.0F;
                Animation animation = new CenterAnimation(centerX, centerY);
                animation.setDuration(1000L);
                // fillAfter keeps the view in its final animated state after the one-second run
                // instead of snapping back.
                animation.setFillAfter(true);
                animation.setInterpolator(new AccelerateDecelerateInterpolator());
                root.startAnimation(animation);
            }
        }

        Object tapOpener = loginStartActivity.devSettingsTapOpener;
        if (tapOpener == null) {
            // This is Kotlin's lateinit check, and it throws, so the click ends here whenever the
            // opener was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("devSettingsTapOpener");
            throw null;
        }
    }
}
