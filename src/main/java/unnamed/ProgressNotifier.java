/*
 * Runnable that passes its stored int to the holder's current callback when run, and does nothing
 * if no callback is set at that moment.
 */
package unnamed;

public final class ProgressNotifier implements Runnable {

    public final FontCallbacks.Holder listenerHolder;
    public final int value;

    public ProgressNotifier(FontCallbacks.Holder holder, int i) {
        this.listenerHolder = holder;
        this.value = i;
    }

    @Override
    public final void run() {
        FontLoading.Callback callback = this.listenerHolder.callback;
        if (callback != null) {
            callback.onResult(this.value);
        }
    }
}
