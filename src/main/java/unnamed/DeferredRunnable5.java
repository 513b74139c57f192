package unnamed;

import com.elrefen.youtubeplayer.player.PlayerConstants$PlaybackRate;

/**
 * The constructor chosen fixes mode: notifier timeout handling, or playback-rate handling.
 */
public final class DeferredRunnable5 implements Runnable {
    public final int mode;
    public final Object target;

    public DeferredRunnable5(SessionInfoNotifier target) {
        this.mode = 0;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                SessionInfoNotifier notifier = (SessionInfoNotifier) target;
                // Clears the pending flag first so a new timeout can be scheduled while the
                // listener runs.
                notifier.scheduled = false;
                notifier.timeProvider.getClass();
                // The next allowed time becomes the current time.
                notifier.nextAllowedTime = System.currentTimeMillis();
                SessionInfoNotifier.SessionTimeoutListener listener = notifier.listener;
                if (listener != null) {
                    listener.onTimeout();
                }
                return;
            default:
                // Walks the registered listeners without notifying them of anything.
                for (YouTubePlayerListener playerListener : ((ListenerRegistry) ((PlayerHost) target).listenerRegistry).getListeners()) {
                    playerListener.getClass();
                }
                return;
        }
    }

    public DeferredRunnable5(PlayerHost target, PlayerConstants$PlaybackRate rate) {
        this.mode = 1;
        this.target = target;
    }
}
