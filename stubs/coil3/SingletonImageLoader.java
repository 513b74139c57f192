// Stand-in for Coil 3's SingletonImageLoader (not served): the app's one image loader, built on the
// first call from the application context.
package coil3;

import android.content.Context;

public final class SingletonImageLoader {
    private static ImageLoader instance;

    private SingletonImageLoader() {
    }

    public static synchronized ImageLoader get(Context context) {
        if (instance == null) {
            instance = new ImageLoader.Builder(context).build();
        }
        return instance;
    }
}
