package unnamed;

import android.content.Context;

/**
 * The file sharer of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class FileSharer {
    public final Context context;
    public final TaskDispatcher ioDispatcher;

    public FileSharer(Context context, TaskDispatcher ioDispatcher) {
        this.context = context;
        this.ioDispatcher = ioDispatcher;
    }
}
