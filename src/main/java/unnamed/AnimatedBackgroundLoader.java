package unnamed;

import android.view.View;

import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the animated login background (kind 2: the login start screen): the animation view in
 * place of the video.
 */
public final class AnimatedBackgroundLoader implements Function0<Unit> {
    public final LoginStartActivity activity;
    public final int kind;

    public AnimatedBackgroundLoader(LoginStartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ActivityNovumLoginStartBinding binding = activity.getBinding();
        binding.videoView.setVisibility(View.GONE);
        binding.animationView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
