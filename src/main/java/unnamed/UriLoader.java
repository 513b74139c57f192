/*
 * Model loader for URIs whose scheme is file, content or android.resource. Each of the three
 * nested factories builds a UriLoader around itself and, on request, makes a fetcher reading the
 * URI through a ContentResolver as an asset file descriptor, a parcel file descriptor or an input
 * stream. buildLoadData pairs an ObjectKey built on the URI with the fetcher the chosen factory
 * makes.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader<Data> implements ModelLoader {
    /**
     * Matching is exact: "http" and "FILE" are refused, and a null scheme is refused too, since
     * the set never contains null.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"file", "content", "android.resource"})));
    /**
     * Stored as Object and cast back to UriFetcherFactory in buildLoadData; any of the three
     * nested factories fits.
     */
    public final Object factory;

    /**
     * Lets one loader class serve all three data types by leaving fetcher creation to the factory.
     */
    public interface UriFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(Uri uri);
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriFetcherFactory<AssetFileDescriptor> {
        public final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public final DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            return new AssetFileDescriptorLoader(this.resolver, uri);
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // The loader keeps this factory, so every fetcher it builds reads through this same
            // resolver.
            return new UriLoader<>(this);
        }
    }

    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriFetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver resolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public final DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new ParcelFileDescriptorAccessor(this.resolver, uri);
        }

        @Override
        public final ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }
    }

    public static final class InputStreamFactory implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
        public final ContentResolver resolver;

        public InputStreamFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public final DataFetcher<InputStream> buildFetcher(Uri uri) {
            return new InputStreamLoader(this.resolver, uri);
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }
    }

    public UriLoader(UriFetcherFactory<Data> fetcherFactory) {
        this.factory = fetcherFactory;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        return new ModelLoader.LoadData<>(new ObjectKey(uri), ((UriFetcherFactory) this.factory).buildFetcher(uri));
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return SCHEMES.contains(uri.getScheme());
    }
}
