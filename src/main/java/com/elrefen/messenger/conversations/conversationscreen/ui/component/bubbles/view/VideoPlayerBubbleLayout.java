/*
 * A chat bubble that inflates a video layout and shows or hides its surface, spinner, thumbnail,
 * play button and time texts as a player reports its state through a listener. The listener reads
 * the shared player field when playing starts or stops, so that field must hold the player for its
 * controls to be toggled.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.callarix.android.mimovistar.es.R;

import unnamed.DrawableResources;
import unnamed.Optional;
import unnamed.PlayerState;

public class VideoPlayerBubbleLayout extends ConstraintLayout {
  public static final int DEFAULT_VALUE = 0;

  public final SurfaceView videoSurface;
  public final TextView timeText;
  public final TextView durationText;
  public final View videoContainer;
  public final ProgressBar progressBar;
  public final ImageView playButton;
  public final ImageView thumbnailView;

  /**
   * The bubble starts with no player; onPlayingChanged checks the value for null, so until one is
   * set the callbacks change only this layout's own views.
   */
  public Optional<PlayerState> player = (Optional<PlayerState>) Optional.EMPTY;

  /**
   * The state callbacks set each view they touch, so the last one received decides what is
   * visible; the text callbacks change no visibility.
   */
  public final PlayerState.Listener playerListener =
      new PlayerState.Listener() {

    @Override
    public void onIdle() {
      videoSurface.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.GONE);
      durationText.setVisibility(View.GONE);
      timeText.setVisibility(View.GONE);
      playButton.setVisibility(View.GONE);
      thumbnailView.setVisibility(View.GONE);
    }

    @Override
    public void onLoading() {
      // Only onLoading and onError set the container background, so whichever was set last stays
      // in place through later idle, playing or stop states.
      ViewCompat.setBackground(videoContainer,
         DrawableResources.getDrawable(getContext(), R.drawable.bg_media_bubble));
      videoSurface.setVisibility(View.GONE);
      progressBar.setVisibility(View.VISIBLE);
      timeText.setVisibility(View.GONE);
      durationText.setVisibility(View.GONE);
      playButton.setVisibility(View.GONE);
      thumbnailView.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
      ViewCompat.setBackground(videoContainer, DrawableResources
          .getDrawable(getContext(), R.drawable.media_bubble_retry));
      videoSurface.setVisibility(View.GONE);
      progressBar.setVisibility(View.GONE);
      // On error the time text is the only view shown, over the retry background.
      timeText.setVisibility(View.VISIBLE);
      durationText.setVisibility(View.GONE);
      playButton.setVisibility(View.GONE);
      thumbnailView.setVisibility(View.GONE);
    }

    // A time set while hidden becomes visible once a pause or stop shows the text.
    @Override
    public void onTimeChanged(String time) {
      timeText.setText(time);
    }

    @Override
    public void onDurationChanged(String duration) {
      durationText.setText(duration);
    }

    @Override
    public void onPlayingChanged(boolean playing) {
      videoSurface.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.GONE);
      // Playing hides the whole overlay, while a pause shows thumbnail, play button and both
      // times; the surface is visible in both branches.
      if (playing) {
        PlayerState current = player.value;
        if (current != null) {
          current.hideControls();
        }
        durationText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        thumbnailView.setVisibility(View.GONE);
      } else {
        thumbnailView.setVisibility(View.VISIBLE);
        PlayerState current = player.value;
        if (current != null) {
          current.showControls();
        }
        playButton.setVisibility(View.VISIBLE);
        durationText.setVisibility(View.VISIBLE);
        timeText.setVisibility(View.VISIBLE);
      }
    }

    @Override
    public void onStop() {
      // Unlike a pause, stopping keeps the thumbnail hidden and leaves the player's controls
      // untouched.
      videoSurface.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.GONE);
      thumbnailView.setVisibility(View.GONE);
      durationText.setVisibility(View.VISIBLE);
      timeText.setVisibility(View.VISIBLE);
      playButton.setVisibility(View.VISIBLE);
    }
  };

  public VideoPlayerBubbleLayout(Context context,
       AttributeSet attrs) {
    super(context, attrs, 0);

    // Attaching to this view makes the inflated children its own, so the lookups below must follow
    // inflation.
    LayoutInflater.from(context)
        .inflate(R.layout.video_player_bubble_view, this, true);

    videoSurface = findViewById(R.id.video_surface);
    timeText = findViewById(R.id.supportchat_list_text_messagetime);
    durationText = findViewById(R.id.video_duration);
    videoContainer = findViewById(R.id.video_container);
    progressBar = findViewById(R.id.video_progress);
    playButton = findViewById(R.id.video_play);
    thumbnailView = findViewById(R.id.video_thumbnail);
  }
}
