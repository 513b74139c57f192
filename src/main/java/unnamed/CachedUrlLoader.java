/*
 * Turns a URL model into load data whose fetcher reads over HTTP. First it passes the model
 * through a shared cache, so equal URLs resolve to one stored instance. Loaders built by the same
 * Factory share that factory's cache.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class CachedUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Per-request timeout option, read in buildLoadData and passed to the fetcher.
     */
    public static final Option<Integer> TIMEOUT = Option.of(2500,
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * One cache per factory, handed to every loader it builds.
         */
        public final KeyedCache<GlideUrl, GlideUrl> modelCache = new KeyedCache<>();

        @Override
        public final ModelLoader<GlideUrl, InputStream> build(ModelLoaderRegistry multiFactory) {
            return new CachedUrlLoader(modelCache);
        }

    }


    public final KeyedCache<GlideUrl, GlideUrl> modelCache;

    public CachedUrlLoader(KeyedCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean handles(GlideUrl model) {
        // Every GlideUrl is accepted.
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(GlideUrl model, int width, int height, Options options) {
        GlideUrl cachedModel = model;
        if (modelCache != null) {
            KeyedCache.Key key = KeyedCache.Key.obtain(model);
            Object cached = modelCache.cache.get(key);
            // The lookup key goes back to the shared pool once the lookup is done
            ArrayDeque pool = KeyedCache.Key.pool;
            synchronized (pool) {
                pool.offer(key);
            }
            if (cached == null) {
                // A fresh key is obtained for storing because the lookup key is already back in
                // the pool and may be handed out again.
                modelCache.cache.put(KeyedCache.Key.obtain(model), model);
            } else {
                // On a hit, the previously stored equal URL replaces the incoming one.
                cachedModel = (GlideUrl) cached;
            }
        }
        int timeout = options.get(TIMEOUT).intValue();
        return new ModelLoader.LoadData<>(cachedModel, new HttpUrlFetcher(cachedModel, timeout));
    }
    
}
