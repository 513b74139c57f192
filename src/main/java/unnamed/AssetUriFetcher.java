/*
 * Loads a file packaged in the app's assets for the coil image loader when a request URI has the
 * file scheme and starts with the android_asset path segment. The nested factory decides whether a
 * URI qualifies and builds the fetcher. fetch then turns the URI's path into an asset path, opens
 * it through the context's AssetManager, and wraps the stream as a disk-sourced result with a MIME
 * type guessed from the path.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.graphics.Bitmap;

import coil3.decode.DataSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AssetUriFetcher implements Fetcher {
    public final Options options;
    public final Uri request;

    public AssetUriFetcher(Uri uri, Options options2) {
        this.request = uri;
        this.options = options2;
    }

    @Override
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        try {
            // Empty path segments are dropped before joining, so the segments a, empty and b.png
            // give the asset path a/b.png.
            String joinToString = CollectionUtils2.joinToString(CollectionUtils2.filterNotEmpty(ByteBufferFileEncoder.getPathSegments(this.request)), "/", null, null, null, 62);
            return new SourceFetchResult(new FileResource(Okio.buffer(Okio.source(this.options.context.getAssets().open(joinToString))), this.options.fileSystem, new AssetMetadata(joinToString)), EventFactory.getMimeTypeFromPath(joinToString), DataSource.DISK);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as the IOException from opening the asset) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class AssetFactory implements Fetcher.Factory<Uri> {
        @Override
        public final Fetcher create(Object obj, Options options, ExecuteInput executeInput) {
            Uri uri = (Uri) obj;
            Bitmap.Config[] configArr = BitmapConfigs.CONFIGS;
            if (Intrinsics.areEqual(uri.scheme, "file") && Intrinsics.areEqual(CollectionsKt.firstOrNull(ByteBufferFileEncoder.getPathSegments(uri)), "android_asset")) {
                return new AssetUriFetcher(uri, options);
            }
            // Returning null declines the URI and leaves it to other fetcher factories.
            return null;
        }
    }
}
