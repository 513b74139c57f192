package unnamed;

/**
 * The constructor chosen fixes mode: notifier timeout handling, or playback-rate handling. The
 * playback-rate role (mode 1, which nothing builds) is in DeferredRunnable5Roles.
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
        }
    }
}
