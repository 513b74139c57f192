package unnamed;

import android.view.View;

/**
 * The splash shown over the main screen while it starts.
 */
public final class SplashScreenAnimator {
    public final View splashView;

    public SplashScreenAnimator(View splashView) {
        this.splashView = splashView;
    }
}
