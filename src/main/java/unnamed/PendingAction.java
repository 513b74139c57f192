package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * An action the chat screen schedules on the main thread, and the screen it runs against.
 */
public class PendingAction {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable runnable = () -> { };
    public Activity activity;
    public boolean scheduled;
}
