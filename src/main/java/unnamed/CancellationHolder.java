/*
 * Pairs an Android CancellationSignal with a listener field, plus static helpers that create a new
 * signal and cancel a given one.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationHolder {
    public CancellationSignal signal;
    public CancellationListener listener;

    public static final class CancellationSignalHelper {
        public static CancellationSignal create() {
            return new CancellationSignal();
        }

        public static void cancel(CancellationSignal signal) {
            signal.cancel();
        }
    }
}
