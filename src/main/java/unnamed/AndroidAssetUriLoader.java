package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.InputStream;

/**
 * Loads data for Uris pointing into "android_asset" through the {@link AssetManager}.
 *
 * @param <Data> The type of data that will be loaded (InputStream or AssetFileDescriptor).
 */
public final class AndroidAssetUriLoader<Data> implements DataModelLoader {
    public final Object factory;
    public final AssetManager assetManager;

    public AndroidAssetUriLoader(AssetManager assetManager, AssetFetcherProvider<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.factory = fetcherFactory;
    }

    /**
     * The Uri is expected to have passed handles() first; the fetcher gets the asset path with the
     * scheme prefix cut off.
     */
    @Override
    public DataModelLoader.LoadDescriptor buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        Uri uri = (Uri) obj;
        // 22 is the length of the "file:///android_asset/" prefix
        return new DataModelLoader.LoadDescriptor<>(new UriKey(uri), ((AssetFetcherProvider) this.factory).buildFetcher(this.assetManager, uri.toString().substring(22)));
    }

    @Override
    public boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Needs the file scheme and a first path segment of exactly "android_asset"; an empty path
        // is rejected before get(0) is reached.
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    /**
     * Factory for producing fetchers backed by an AssetManager.
     *
     * @param <Data> The type of data that the fetcher will obtain.
     */
    public interface AssetFetcherProvider<Data> {
        SourceFetcher<Data> buildFetcher(AssetManager assetManager, String path);
    }

    /**
     * Factory for loading {@link InputStream}s from Uris pointing to assets.
     */
    public static final class AssetStreamFactory implements DataModelLoaderFactory<Uri, InputStream>, AssetFetcherProvider<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final DataModelLoader<Uri, InputStream> build(LoaderRegistry registry) {
            // Hands itself in as the fetcher factory, so loaders it builds create stream fetchers.
            return new AndroidAssetUriLoader<>(this.assetManager, this);
        }

        @Override
        public final SourceFetcher<InputStream> buildFetcher(AssetManager assetManager, String assetPath) {
            return new AssetStreamFetcher(assetManager, assetPath);
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from Uris pointing to assets.
     */
    public static final class AssetFileDescriptorFactory implements DataModelLoaderFactory<Uri, AssetFileDescriptor>,
            AssetFetcherProvider<AssetFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final DataModelLoader<Uri, AssetFileDescriptor> build(LoaderRegistry multiFactory) {
            // Hands itself in as the fetcher factory, so loaders it builds create file-descriptor
            // fetchers.
            return new AndroidAssetUriLoader<>(assetManager, this);
        }

        @Override
        public final SourceFetcher<AssetFileDescriptor> buildFetcher(AssetManager assetManager,
                String assetPath) {
            return new AssetFileDescriptorFetcher(assetManager, assetPath);
        }
    }
}
