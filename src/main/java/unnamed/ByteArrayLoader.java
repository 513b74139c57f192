/*
 * Glide model loader that turns an in-memory byte array into the data type chosen by a Fetcher
 * strategy. buildLoadData keys the request on the array and returns a ByteArrayFetcher that
 * decodes synchronously inside loadData. The two nested factories create loaders producing
 * ByteBuffer and InputStream output.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    public final Fetcher<Data> fetcher;

    /**
     * Strategy reporting the output class and converting the raw bytes to it.
     */
    public interface Fetcher<Data> {
        Class<Data> getDataClass();

        Data decode(byte[] bytes);
    }

    public ByteArrayLoader(Fetcher<Data> fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public boolean handles(byte[] model) {
        // Every byte array is accepted, including an empty one.
        return true;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(byte[] model,
                                                    int width,
                                                    int height,
                                                    Options options) {
        // Width, height and options are ignored; the cache key wraps the array object itself.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new ByteArrayFetcher(model, this.fetcher));
    }

    public static final class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] bytes;
        public final Fetcher<Data> fetcher;

        public ByteArrayFetcher(byte[] bytes, Fetcher<Data> fetcher) {
            this.bytes = bytes;
            this.fetcher = fetcher;
        }

        @Override
        public void loadData(Priority priority,
                             DataFetcher.Callback<? super Data> callback) {
            // The result is delivered on the calling thread before loadData returns; an exception
            // from decode propagates out of loadData.
            callback.onDataReady(this.fetcher.decode(this.bytes));
        }

        /**
         * cleanup and cancel do nothing, since the work finishes within loadData.
         */
        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Data> getDataClass() {
            return this.fetcher.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            // Reported as LOCAL because the bytes are already in memory.
            return DataSource.LOCAL;
        }
    }

    public static final class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        public ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ByteArrayLoader<>(new ByteBufferDecoder());
        }
    }

    public static final class InputStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public ModelLoader<byte[], InputStream> build(
                MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ByteArrayLoader<>(new InputStreamDecoder());
        }
    }
}
