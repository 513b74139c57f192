/*
 * Passes the stored scale to onVolumeChange on every listener in the target's registry, in the
 * order that getListeners returns them.
 */
package unnamed;

public final class ScaleUpdateRunnable implements Runnable {
    public final PlayerHost target;
    public final float scale;

    public ScaleUpdateRunnable(PlayerHost target, float scale) {
        this.target = target;
        this.scale = scale;
    }

    @Override
    public final void run() {
        for (YouTubePlayerListener listener : ((ListenerRegistry) this.target.registry).getListeners()) {
            listener.onVolumeChange(this.scale);
        }
    }
}
