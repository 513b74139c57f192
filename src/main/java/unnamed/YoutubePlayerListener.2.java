/*
 * Reacts to player events for a video activity. When the player is ready it passes readiness to
 * the view's initializer, then posts a load or a cue of the activity's video id to the listener
 * registry's handler. When playback ends it hides the player view and finishes the activity. If
 * the activity's player view, or on ready its video id, was never set, the call fails with an
 * uninitialized-property exception.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.Lifecycle;

import com.elrefen.messenger.videoplayer.ui.YoutubePlayerActivity;
import com.elrefen.youtubeplayer.player.PlayerConstants$PlayerState;
import com.elrefen.youtubeplayer.player.YouTubePlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class YoutubePlayerListener extends AbstractYouTubePlayerListener {
    public final YoutubePlayerActivity activity;
    public final PlayerEventSink listener;

    public YoutubePlayerListener(YoutubePlayerActivity youtubePlayerActivity, PlayerEventSink playerEventSink) {
        this.activity = youtubePlayerActivity;
        this.listener = playerEventSink;
    }

    @Override
    public final void onStateChange(PlayerConstants$PlayerState playerConstants$PlayerState) {
        Intrinsics.checkNotNullParameter(playerConstants$PlayerState, "state");
        // Only ENDED is handled. The view is hidden before the activity finishes.
        if (playerConstants$PlayerState == PlayerConstants$PlayerState.ENDED) {
            YouTubePlayerView youTubePlayerView = this.activity.youTubePlayerView;
            if (youTubePlayerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("youTubePlayerView");
                // throwUninitializedPropertyAccessException always throws, and the throw null only
                // marks this path as ending for the compiler.
                throw null;
            }
            youTubePlayerView.setVisibility(View.INVISIBLE);
            this.activity.finish();
        }
    }

    @Override
    public final void onReady() {
        YouTubePlayerView youTubePlayerView = this.activity.youTubePlayerView;
        if (youTubePlayerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("youTubePlayerView");
            throw null;
        }
        // The initializer is told first, and the video task is only posted to the handler after
        // that, so it runs on a later pass of the handler's looper rather than inline.
        youTubePlayerView.playerInitializer.onReady(youTubePlayerView);
        YoutubePlayerActivity youtubePlayerActivity = this.activity;
        String str = youtubePlayerActivity.videoId;
        // The sink is cast to ListenerRegistry to reach its handler, so any other PlayerEventSink
        // passed in would fail with ClassCastException here.
        if (str != null) {
            // Load and play right away only while the activity is resumed, otherwise just cue the video
            if (youtubePlayerActivity.lifecycleRegistry.state == Lifecycle.State.RESUMED) {
                ((ListenerRegistry) this.listener).handler.post(new LoadVideoRunnable((ListenerRegistry) this.listener, str, 0.0f));
            } else {
                ((ListenerRegistry) this.listener).handler.post(new CueVideoTask((ListenerRegistry) this.listener, str, 0.0f));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoId");
            throw null;
        }
    }
}
