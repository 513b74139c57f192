/*
 * Loads data for a Glide request from a content URI. loadData opens the stream through the
 * subclass's openStream and hands it to the callback; cleanup later closes it through the
 * subclass's close. The opened value stays in the data field between the two calls, so cleanup
 * closes something only after a successful open.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriResourceFetcher<T> implements ResourceFetcher<T> {
    public final ContentResolver contentResolver;
    public T data;
    public final Uri uri;

    public abstract void close(T data) throws IOException;

    public abstract Object openStream(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    public LocalUriResourceFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(Priority priority, ResourceFetcher.Callback<? super T> dataCallback) {
        try {
            // The Object returned by openStream is cast to T unchecked and kept for cleanup.
            this.data = (T) openStream(this.contentResolver, this.uri);
            dataCallback.onDataReady(this.data);
        } catch (FileNotFoundException e) {
            Log.isLoggable("LocalUriFetcher", 3);
            dataCallback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        T data = this.data;
        if (data != null) {
            try {
                // An IOException from close is swallowed, so cleanup never throws one.
                close(data);
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Opening happens synchronously inside loadData, so there is no in-flight work to cancel.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
