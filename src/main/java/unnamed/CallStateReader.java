package unnamed;

import android.content.Context;

/**
 * The call state reader of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class CallStateReader {
    public final Context context;

    public CallStateReader(Context context) {
        this.context = context;
    }
}
