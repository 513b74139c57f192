/*
 * Model loader for http and https URIs. handles checks the URI scheme against a fixed set, and
 * buildLoadData turns the URI into its string form and delegates to a loader for URL models. The
 * nested factory builds that inner loader for InputStream data from the multi-loader factory.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader<Data> implements ModelLoader {
    public static final Set<String> SCHEMES;
    public final ModelLoader<UrlModel, Data> urlLoader;

    static {
        final String[] schemes = new String[2];
        schemes[0] = "http";
        schemes[1] = "https";
        // The shared static set is unmodifiable, and matching is case-sensitive, so a URI whose
        // scheme is "HTTP" is not handled.
        SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(schemes)));
    }

    public HttpUriLoader(final ModelLoader<UrlModel, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(final Object o, final int n, final int n2, final LoadOptions options) {
        return this.urlLoader.buildLoadData(new UrlModel(((Uri) o).toString()), n, n2, options);
    }

    @Override
    public final boolean handles(final Object o) {
        // A URI with no scheme gives null, which is not in the set, so that URI is not handled.
        return HttpUriLoader.SCHEMES.contains(((Uri) o).getScheme());
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public final ModelLoader<Uri, InputStream> build(final MultiLoaderFactory multiLoaderFactory) {
            return new HttpUriLoader<>(multiLoaderFactory.build(UrlModel.class, InputStream.class));
        }
    }
}
