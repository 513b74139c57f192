package unnamed;

import kotlin.Unit;
import android.app.Activity;

import com.elrefen.messenger.videoplayer.ui.YoutubePlayerOpenerActivity;

import kotlin.jvm.functions.Function0;

/**
 * The opener of a YouTube video finishes once the video is handed on. The roles nothing builds
 * (kinds 0 and 1) are in CallbackRunnerRoles.
 */
public final class CallbackRunner implements Function0<Object> {
    public final Object target;
    public final int kind;

    public CallbackRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            default:
                Activity youtubePlayerOpenerActivity = (YoutubePlayerOpenerActivity) target;
                int i = YoutubePlayerOpenerActivity.DEFAULT_VALUE;
                youtubePlayerOpenerActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
