/*
 * Pass-through model loader. Every model is accepted, keyed by a ModelKey, and fetched by handing
 * the model object straight back as its own data, reported as a local source. The nested factory
 * returns the one shared loader instance, cast to the requested model type.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public final class ResourceLoaderFactory<Model> implements ModelLoader<Model, Model> {
    public static final ResourceLoaderFactory<?> INSTANCE = new ResourceLoaderFactory<>();

    @Override
    public final ModelLoader.LoadData<Model> buildLoadData(Model model, int width, int height, LoadOptions options) {
        // Width, height and options are ignored; both the key and the data come only from the
        // model.
        return new ModelLoader.LoadData<>(new ModelKey(model), new ModelDataFetcher(model));
    }

    @Override
    public final boolean handles(Model model) {
        return true;
    }

    public static final class ModelDataFetcher<Model> implements Fetcher<Model> {
        public final Model model;

        public ModelDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public final Class<Model> getDataClass() {
            // Requires a non-null model, since the data class is taken from the model's runtime
            // class.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(Priority priority, Fetcher.Callback<? super Model> callback) {
            // Delivers the model synchronously on the calling thread, with no failure path.
            callback.onDataReady(this.model);
        }
    }

    public static final class ModelLoaderFactory<Model> implements ModelLoaderProvider<Model, Model> {
        public static final ModelLoaderFactory<?> INSTANCE = new ModelLoaderFactory<>();

        @Override
        public final ModelLoader<Model, Model> build(LoaderRegistry registry) {
            // The same singleton serves every model type; the cast only changes the static type.
            return (ModelLoader<Model, Model>) ResourceLoaderFactory.INSTANCE;
        }
    }
}
