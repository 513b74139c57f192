package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main thread that passes each message to the screen it belongs to.
 */
public final class BaseHandler extends Handler {
    public BaseHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
