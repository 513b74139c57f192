/*
 * Contract for starting an image request from a context and name, an index, a name, a path or a
 * URI.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public interface ResourceLoader {
    ImageRequestBuilder loadFromContextAndName(Context context, String str);
    ImageRequestBuilder loadFromIndex(int i);
    ImageRequestBuilder loadFromName(String str);
    ImageRequestBuilder loadFromPath(String str);
    ImageRequestBuilder loadFromUri(Uri uri);
}
