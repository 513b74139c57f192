package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes the handlers of screens and fragments (on the main thread, handing messages to them) and
 * plain handlers on a given looper.
 */
public final class HandlerFactory {

    public BaseHandler create(Handler.Callback screen) {
        return new BaseHandler(screen);
    }

    public Handler createFragmentHandler(Handler.Callback fragment) {
        return new BaseHandler(fragment);
    }

    public static Handler create(Looper looper) {
        return new Handler(looper);
    }

    /**
     * A handler whose messages are not held back by synchronization barriers (API 28 and up).
     */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
