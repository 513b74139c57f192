package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds one handler on the main looper, made on first use, for posting work to the main thread.
 */
public final class ObjectEquality {
    private static volatile Handler mainHandler;

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (ObjectEquality.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
