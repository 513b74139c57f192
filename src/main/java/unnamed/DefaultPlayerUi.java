/*
 * Drives an inflated player control overlay from player callbacks and user input. Player state
 * changes set the playing flag, swap the play/pause icon and decide whether the controls may be
 * faded. Taps on the panel fade the controls in or out, and a runnable on the main looper hides
 * them three seconds after they are shown during playback. Play, pause and seek requests are
 * posted as runnables to the presenter's handler rather than sent directly. The seeking and
 * pendingSeekPosition fields keep incoming time updates from moving the seek bar while the user
 * drags it, or until the player reports the requested position.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrefen.youtubeplayer.player.PlayerConstants$PlayerError;
import com.elrefen.youtubeplayer.player.PlayerConstants$PlayerState;
import com.elrefen.youtubeplayer.player.YouTubePlayerView;
import com.elrefen.youtubeplayer.ui.PlayerUIController;

public final class DefaultPlayerUi implements PlayerUIController, YouTubePlayerListener, ActionCallbacks,
        View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public final YouTubePlayerView playerView;
    public final ListenerRegistry presenter;
    public final ImageView youtubeButton;
    public final ImageView fullscreenButton;
    public final ImageView customActionLeftButton;
    public final ImageView customActionRightButton;
    public final View controlsRoot;
    public final TextView durationText;
    public final TextView currentTimeText;
    public final ProgressBar progressBar;
    public final ImageView menuButton;
    public final ImageView playPauseButton;
    public final SeekBar seekBar;
    public final PlayerMenuPopup optionsMenu;
    public final View panel;
    /**
     * Set by PLAYING, PAUSED and ENDED states; BUFFERING and other states leave it unchanged, and
     * onClick uses it to choose between a pause and a play request.
     */
    public boolean playing = false;
    public boolean controlsVisible = true;
    /**
     * False until a PLAYING, PAUSED or VIDEO_CUED state arrives; while it is false, fadeControls
     * does nothing, so panel taps can neither hide nor show the controls.
     */
    public boolean controlsEnabled = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HideControlsRunnable hideControlsRunnable = new HideControlsRunnable(this, 0);
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; while it is set, player time
     * updates are dropped so the thumb stays under the finger.
     */
    public boolean seeking = false;
    /**
     * Seek-bar position the player is expected to reach after a drag during playback; -1 means
     * none, and every state change resets it.
     */
    public int pendingSeekPosition = -1;


    public DefaultPlayerUi(final YouTubePlayerView youTubePlayerView,
                    final ListenerRegistry youTubePlayer) {
        playerView = youTubePlayerView;
        presenter = youTubePlayer;
        // Inflating with the player view as root attaches the layout to it, so every lookup below
        // searches that attached hierarchy.
        final View rootView = View.inflate(youTubePlayerView.getContext(),
                R.layout.default_player_ui, youTubePlayerView);
        panel = rootView.findViewById(R.id.panel);
        controlsRoot = rootView.findViewById(R.id.controls_root);
        final LinearLayout extraViewsContainer = rootView.findViewById(R.id.extra_views_container);
        final TextView videoTitle = rootView.findViewById(R.id.video_title);
        currentTimeText = rootView.findViewById(R.id.video_current_time);
        durationText = rootView.findViewById(R.id.video_duration);
        final TextView liveVideoIndicator = rootView.findViewById(R.id.live_video_indicator);
        progressBar = rootView.findViewById(R.id.progress);
        menuButton = rootView.findViewById(R.id.menu_button);
        playPauseButton = rootView.findViewById(R.id.play_pause_button);
        youtubeButton = rootView.findViewById(R.id.youtube_button);
        fullscreenButton = rootView.findViewById(R.id.fullscreen_button);
        customActionLeftButton = rootView.findViewById(R.id.custom_action_left_button);
        customActionRightButton = rootView.findViewById(R.id.custom_action_right_button);
        seekBar = rootView.findViewById(R.id.seek_bar);
        // Only the seek bar, panel, play/pause, menu and fullscreen buttons get listeners here;
        // the YouTube button gets its listener later, in onYouTubeButtonClick.
        seekBar.setOnSeekBarChangeListener(this);
        panel.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        optionsMenu = new PlayerMenuPopup(youTubePlayerView.getContext());
    }

    /**
     * Animates the overlay to the given alpha over 300 ms, and only an alpha of exactly 0 counts
     * as hidden for controlsVisible.
     */
    public void fadeControls(final float alpha) {
        if (controlsEnabled) {
            controlsVisible = alpha != 0f;
            // Controls shown while playing hide themselves again after a delay
            if (alpha == 1f && playing) {
                mainHandler.postDelayed(hideControlsRunnable, 3000);
            } else {
                // Hiding the controls, or showing them while paused, cancels any queued auto-hide,
                // so a stale runnable cannot fade out controls the user just brought back.
                mainHandler.removeCallbacks(hideControlsRunnable);
            }
            controlsRoot.animate()
                    .alpha(alpha)
                    .setDuration(300)
                    .setListener(new VisibilityAnimatorListener2(this, alpha))
                    .start();
        }
    }

    @Override
    public void onStateChange(final PlayerConstants$PlayerState state) {
        // Any state report ends the wait for a pending seek, so the next time update moves the
        // seek bar unconditionally.
        pendingSeekPosition = -1;
        switch (state) {
            case PLAYING: {
                playing = true;
                break;
            }
            case PAUSED:
            case ENDED: {
                playing = false;
                break;
            }
            // UNSTARTED clears the seek bar to 0 of 0 and posts a runnable to the duration text.
            case UNSTARTED: {
                seekBar.setProgress(0);
                seekBar.setMax(0);
                durationText.post(new ClearOrRippleRunnable(this, 0));
                break;
            }
        }
        final int playPauseId = !playing ? ResourceIds2.ic_pause_36dp : ResourceIds2.ic_play_36dp;
        playPauseButton.setImageResource(playPauseId);
        // Cued, playing and paused videos enable the controls and hide the progress spinner; the
        // icon set in this branch shows pause only for PLAYING.
        if (state == PlayerConstants$PlayerState.PLAYING
                || state == PlayerConstants$PlayerState.PAUSED
                || state == PlayerConstants$PlayerState.VIDEO_CUED) {
            panel.setBackgroundColor(playerView.getContext().getColor(android.R.color.transparent));
            progressBar.setVisibility(View.GONE);
            playPauseButton.setVisibility(View.VISIBLE);
            controlsEnabled = true;
            final boolean isPlaying = state == PlayerConstants$PlayerState.PLAYING;
            final int playPauseId2 = isPlaying ? ResourceIds2.ic_pause_36dp
                    : ResourceIds2.ic_play_36dp;
            playPauseButton.setImageResource(playPauseId2);
            if (isPlaying) {
                // Entering playback schedules the same three-second auto-hide that
                // fadeControls(1f) schedules while playing.
                mainHandler.postDelayed(hideControlsRunnable, 3000);
            } else {
                mainHandler.removeCallbacks(hideControlsRunnable);
            }
        } else {
            final int playPauseId1 = ResourceIds2.ic_play_36dp;
            playPauseButton.setImageResource(playPauseId1);
            // fadeControls runs before BUFFERING or UNSTARTED clear controlsEnabled, so controls
            // that were already enabled fade back to full opacity and then stay there; ENDED
            // leaves them enabled.
            fadeControls(1f);
            if (state == PlayerConstants$PlayerState.BUFFERING) {
                panel.setBackgroundColor(playerView.getContext().getColor(android.R.color.transparent));
                playPauseButton.setVisibility(View.INVISIBLE);
                customActionLeftButton.setVisibility(View.GONE);
                customActionRightButton.setVisibility(View.GONE);
                controlsEnabled = false;
            }
            if (state == PlayerConstants$PlayerState.UNSTARTED) {
                controlsEnabled = false;
                progressBar.setVisibility(View.GONE);
                playPauseButton.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void onClick(final View view) {
        if (view.equals(panel)) {
            // Panel taps toggle the overlay: visible controls fade to 0 and hidden ones fade to 1.
            fadeControls(controlsVisible ? 0f : 1f);
        } else if (view.equals(playPauseButton)) {
            // The request follows the cached playing flag, not the icon, so a tap during BUFFERING
            // after playback sends a pause.
            if (playing) {
                presenter.handler.post(new PauseRunnable(presenter));
            } else {
                presenter.handler.post(new PlayRunnable(presenter));
            }
        } else if (view.equals(fullscreenButton)) {
            playerView.a();
        } else if (view.equals(menuButton)) {
            optionsMenu.showAt(menuButton);
        }
    }

    @Override
    public void onDurationChange(final float duration) {
        durationText.setText(Formatters.formatTime(duration));
        // The float duration is truncated, e.g. 125.7 gives a maximum of 125, and
        // onVideoLoadedFraction scales from this maximum.
        seekBar.setMax((int) duration);
    }

    @Override
    public void onCurrentTimeChange(final float progress) {
        // Updates are dropped during a drag, so the time label then follows only the user's thumb.
        if (seeking) {
            return;
        }
        // While a seek is pending, ignore positions until the player reports the requested one
        if (pendingSeekPosition > 0
                && !Formatters.formatTime(progress).equals(Formatters.formatTime(
                pendingSeekPosition))) {
            return;
        }
        // A pending position of 0 never blocks updates because the check needs a value above 0.
        // Matching compares formatTime text rather than exact floats, so a pending 90 is met by
        // any progress that formats the same as 90.
        pendingSeekPosition = -1;
        seekBar.setProgress((int) progress);
    }

    @Override
    public void onVideoLoadedFraction(final float loadedFraction) {
        // Secondary progress is the loaded share of the maximum, e.g. a maximum of 200 and a
        // fraction of 0.25 give 50; after UNSTARTED the maximum is 0, so this stays 0 until a
        // duration arrives.
        seekBar.setSecondaryProgress((int) (seekBar.getMax() * loadedFraction));
    }

    @Override
    public void onEnableFullscreen() {
        fullscreenButton.setImageResource(ResourceIds2.ic_fullscreen_exit_24dp);
    }

    @Override
    public void onDisableFullscreen() {
        fullscreenButton.setImageResource(ResourceIds2.ic_fullscreen_24dp);
    }

    @Override
    public void onYouTubeButtonClick(final String videoId) {
        // Only replaces the YouTube button's click listener with one bound to this video id;
        // nothing is opened here.
        youtubeButton.setOnClickListener(new VideoIdClickListener(this, videoId));
    }

    @Override
    public void onError(final PlayerConstants$PlayerError error) {

    }

    @Override
    public void onPlayerEvent() {

    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress,
                                  final boolean fromUser) {
        // fromUser is ignored, so the time label follows both drags and player-driven progress
        // updates.
        currentTimeText.setText(Formatters.formatTime(progress));
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        seeking = true;
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // A pending target is recorded only during playback; a seek while paused lets the next
        // time update through immediately.
        if (playing) {
            pendingSeekPosition = seekBar.getProgress();
        }
        final float position = seekBar.getProgress();
        presenter.handler.post(new SeekRunnable(presenter, position));
        // seeking is cleared right after the seek is posted, and the seek runs later on the
        // presenter's handler, so time updates arriving in between are filtered only by the
        // pendingSeekPosition check.
        seeking = false;
    }
}
