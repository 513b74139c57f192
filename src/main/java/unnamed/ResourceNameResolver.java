/*
 * Maps a resource id to its entry name. The id -1 gives "UNKNOWN", and any exception during lookup
 * gives the result of o25.c built from the id and "?".
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("LogConditional")
public final class ResourceNameResolver {
    public static String getResourceName(Context context, int i) {
        try {
            if (i != -1) {
                return context.getResources().getResourceEntryName(i);
            }
            return "UNKNOWN";
        } catch (Exception e) {
            return o25.c(i, "?");
        }
    }
}
