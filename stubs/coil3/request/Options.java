// Stand-in for Coil 3's request Options (not served): the context a request is loaded in.
package coil3.request;

import android.content.Context;

public final class Options {
    final Context context;

    public Options(Context context) {
        this.context = context;
    }
}
