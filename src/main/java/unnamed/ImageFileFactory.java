package unnamed;

import android.content.Context;

/**
 * The image file factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ImageFileFactory {
    public final Context context;
    public final int variant;

    public ImageFileFactory(Context context, int variant) {
        this.context = context;
        this.variant = variant;
    }
}
