package unnamed;

import java.io.InputStream;
import java.net.URL;

/**
 * ModelLoader for {@link URL URLs} that wraps each URL in a {@link RemoteUrl} and delegates to another loader.
 */
public final class UrlModelLoader implements ModelLoader {
    public final ModelLoader<RemoteUrl, InputStream> delegate;

    public UrlModelLoader(ModelLoader<RemoteUrl, InputStream> concreteLoader) {
        delegate = concreteLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object o, int i, int i2, LoadOptions options) {
        // Casts without a check, so a model that is not a URL throws ClassCastException.
        URL model = (URL) o;
        RemoteUrl glideUrl = new RemoteUrl(model);
        return delegate.buildLoadData(glideUrl, i, i2, options);
    }

    @Override
    public final boolean handles(Object o) {
        // Claims every model; the cast still throws for anything that is not a URL, so only URL
        // models should reach here.
        URL url = (URL) o;
        return true;
    }

    /**
     * Factory for converting {@link URL URLs.} to InputStreams.
     */
    public static final class Factory implements LoaderFactory<URL, InputStream> {
        @Override
        public final ModelLoader<URL, InputStream> build(ModelLoaderRegistry modelLoaderRegistry) {
            // The delegate is the registry's RemoteUrl-to-InputStream loader, so URL support
            // depends on that pair being registered.
            return new UrlModelLoader(modelLoaderRegistry.buildLoader(RemoteUrl.class, InputStream.class));
        }
    }
}
