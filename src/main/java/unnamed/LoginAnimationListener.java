/*
 * Receives a loaded Lottie composition for the login start screen. Through the activity's binding,
 * it sets the composition on the animation view, starts playback and makes it loop.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginAnimationListener implements LottieListener {
    public final LoginStartActivity activity;

    public LoginAnimationListener(LoginStartActivity loginStartActivity) {
        this.activity = loginStartActivity;
    }

    @Override
    public final void onResult(Object object) {
        LottieComposition composition = (LottieComposition) object;
        Intrinsics.checkNotNullParameter(composition, "lottieComposition");
        // The binding is read again from the activity before each of the three steps. Each time it
        // is still null, the uninitialized-property exception naming binding is thrown, so the
        // view is never touched before the binding is assigned.
        LoginStartBinding binding = this.activity.binding;
        if (binding != null) {
            binding.animationView.setComposition(composition);
            LoginStartBinding binding2 = this.activity.binding;
            if (binding2 != null) {
                binding2.animationView.playAnimation();
                LoginStartBinding binding3 = this.activity.binding;
                if (binding3 != null) {
                    // A repeat count of -1 is Lottie's infinite repeat, so the animation loops
                    // until it is stopped.
                    binding3.animationView.setRepeatCount(-1);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
