/*
 * Runnable that records a new connected state on the callback's monitor and calls monitor.b only
 * on a change. Example: false then true calls b.a(true); true then true does nothing.
 */
package unnamed;

public final class SettingUpdateRunnable implements Runnable {
    public final sd8$c$a callback;
    public final boolean connected;

    public SettingUpdateRunnable(sd8$c$a callback, boolean connected) {
        this.callback = callback;
        this.connected = connected;
    }

    @Override // java.lang.Runnable
    public final void run() {
        jk9.a();
        sd8.c monitor = this.callback.this$0;
        boolean wasConnected = monitor.a;
        boolean isConnected = this.connected;
        monitor.a = isConnected;
        if (wasConnected != isConnected) {
            monitor.b.a(isConnected);
        }
    }
}
