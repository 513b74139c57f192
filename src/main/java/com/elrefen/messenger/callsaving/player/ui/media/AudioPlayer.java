package com.elrefen.messenger.callsaving.player.ui.media;

import android.media.MediaPlayer;

import com.elrefen.assistant.data.repository.PlayerStateAction;
import com.elrefen.commons.log.Logger;

import java.util.TimerTask;

import unnamed.DeferredFactory;
import unnamed.LoadingAction;
import unnamed.Logger2;
import unnamed.NotLoadedAction;
import unnamed.Optional;
import unnamed.PlaybackConfig;
import unnamed.PlaybackTimer;
import unnamed.PlayerState;
import unnamed.PlayingAction;
import unnamed.StateListenerAdapter;
import unnamed.StoppedAction;

public class AudioPlayer {

    public interface StateListener {
    }

    public enum State {
        NOT_LOADED,
        LOADING,
        STOPPED,
        PLAYING,
        LOADED,
        PAUSED
    }

    private static final String LOG_TAG = "AudioPlayer";

    public final Logger2 config;

    public PlaybackTimer playbackTimer;

    public TimerTask positionTimerTask;

    public MediaPlayer mediaPlayer;

    public int bufferedCount = 0;

    public StateListener listener;

    public boolean paused;

    // Used in case getCurrentPosition is not available
    public int fallbackPosition;

    // Used in case getDuration is not available
    public int fallbackDuration;

    /**
     * Only config is stored; the timer factory and player config are ignored.
     */
    public AudioPlayer(DeferredFactory playbacktimerFactory, Logger2 config,
            PlaybackConfig playerConfig) {
        this.config = config;
    }

    /**
     * Falls back to fallbackPosition if the player throws IllegalStateException in its current
     * state.
     */
    public int getPosition() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        int position = fallbackPosition;
        try {
            // A null mediaPlayer throws NullPointerException here, which is not caught.
            position = mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            Logger.error(LOG_TAG, e.getMessage(), e);
        }
        return position;
    }

    /**
     * Falls back to fallbackDuration on IllegalStateException; a null mediaPlayer is likewise not
     * caught.
     */
    public int getDuration() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        int duration = fallbackDuration;
        try {
            duration = mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            Logger.error(LOG_TAG, e.getMessage(), e);
        }
        return duration;
    }

    /**
     * Assumes the listener is a StateListenerAdapter whose target is a PlayerState; any other
     * listener causes a ClassCastException.
     */
    public void setState(State state) {
        StateListener listener = this.listener;
        if (listener != null) {
            PlayerState target = (PlayerState) ((StateListenerAdapter) listener).target;
            // The state change and callback run under the target's lock, so concurrent updates are
            // applied one at a time.
            synchronized (target) {
                target.state = state;
                switch(state) {
                case LOADING: {
                    Optional callback = target.callback;
                    Object value = callback.value;
                    if (value != null) {
                        LoadingAction.INSTANCE.accept(value);
                    }
                    break;
                }
                case STOPPED: {
                    Optional callback = target.callback;
                    Object value = callback.value;
                    if (value != null) {
                        StoppedAction.INSTANCE.accept(value);
                    }
                    break;
                }
                case PLAYING: {
                    Optional callback = target.callback;
                    Object value = callback.value;
                    if (value != null) {
                        PlayingAction.INSTANCE.accept(value);
                    }
                    break;
                }
                case NOT_LOADED: {
                    Optional callback = target.callback;
                    Object value = callback.value;
                    if (value != null) {
                        NotLoadedAction.INSTANCE.accept(value);
                    }
                    break;
                }
                // LOADED uses an action built for this target instead of a shared instance.
                case LOADED: {
                    Optional callback = target.callback;
                    PlayerStateAction action = new PlayerStateAction(target, 8);
                    Object value = callback.value;
                    if (value != null) {
                        action.accept(value);
                    }
                    break;
                }
                // PAUSED only records the state and runs no callback.
                default:
                    break;
                }
            }
        }
    }

    /**
     * Swallows and logs IllegalStateException thrown by player calls made in the wrong state.
     */
    public void runSafely(Runnable operation) {
        try {
            operation.run();
        } catch (IllegalStateException e) {
            Logger.error(LOG_TAG, e.getMessage(), e);
        }
    }
}
