/*
 * Runnable that calls release on the held Releasable when it runs, so the release can be posted
 * for later or handed to another thread.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final SessionBroadcastReceiver owner;
    public final Releasable releasable;

    public ReleaseRunnable(SessionBroadcastReceiver sessionBroadcastReceiver, Releasable releasable) {
        this.owner = sessionBroadcastReceiver;
        this.releasable = releasable;
    }

    @Override
    public final void run() {
        this.releasable.release();
    }
}
