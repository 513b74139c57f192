package unnamed;

import android.view.View;

import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the plain colour login background (kind 2: the login start screen): the "login_background"
 * colour, when the app has one, behind the content, with no video or animation.
 */
public final class ColorBackgroundLoader implements Function0<Unit> {
    public final LoginStartActivity activity;
    public final int kind;

    public ColorBackgroundLoader(LoginStartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ActivityNovumLoginStartBinding binding = activity.getBinding();
        binding.videoView.setVisibility(View.GONE);
        binding.animationView.setVisibility(View.GONE);
        int colorId = activity.getResources().getIdentifier("login_background", "color", activity.getPackageName());
        // Without the colour the background keeps what it shows.
        if (colorId != 0) {
            binding.background.setImageDrawable(null);
            binding.background.setBackgroundColor(activity.getColor(colorId));
        }
        return Unit.INSTANCE;
    }
}
