/*
 * Reacts to content changes by calling changeSink.i with ie9.a, ignoring both the selfChange flag
 * and the URI; ContentObserver runs onChange on the Handler given to the constructor.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentUriObserver extends ContentObserver {
    public final ul0 changeSink;

    public ContentUriObserver(ul0 changeSink, Handler handler) {
        super(handler);
        this.changeSink = changeSink;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange, Uri uri) {
        this.changeSink.i(ie9.a);
    }
}
