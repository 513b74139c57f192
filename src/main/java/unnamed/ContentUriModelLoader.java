/*
 * Glide model loader that turns a media-store content URI into a local File by reading its _data
 * column. handles accepts only URIs that MediaStoreUris recognises. buildLoadData pairs a
 * URI-based cache key with a fetcher, and the factory builds loaders that share its context. The
 * fetcher queries the content resolver once per load and passes either the File or a
 * FileNotFoundException to the callback.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;

public final class ContentUriModelLoader implements ModelLoader {
    public final Context context;

    public static final class ContentUriFetcher implements DataFetcher<File> {
        public static final String[] PROJECTION = new String[]{"_data"};
        public final Context context;
        public final Uri uri;

        /**
         * loadData closes its cursor before returning, so cancel and cleanup have nothing to
         * release.
         */
        @Override
        public final void cancel() {
        }

        @Override
        public final void cleanup() {
        }

        public ContentUriFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public final Class<File> getDataClass() {
            return File.class;
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        /**
         * Reads only the first row. A null cursor, an empty result, or a null or empty column
         * value all lead to onLoadFailed instead of data.
         */
        @Override
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super File> callback) {
            String path = null;
            Cursor query = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        path = query.getString(query.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    // Closing in finally releases the cursor even when getColumnIndexOrThrow
                    // throws for a missing column.
                    query.close();
                }
            }
            if (TextUtils.isEmpty(path)) {
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + this.uri));
            } else {
                callback.onDataReady(new File(path));
            }
        }
    }

    public static final class ContentUriLoaderFactory implements ModelLoaderFactory<Uri, File> {
        public final Context context;

        public ContentUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
            return new ContentUriModelLoader(this.context);
        }
    }

    public ContentUriModelLoader(Context context) {
        this.context = context;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The cast relies on the model being a Uri, as handles also assumes.
        Uri uri = (Uri) model;
        return new ModelLoader.LoadData<>(new UriKey(uri), new ContentUriFetcher(this.context, uri));
    }

    @Override
    public final boolean handles(Object model) {
        return MediaStoreUris.isMediaStoreUri((Uri) model);
    }
}
