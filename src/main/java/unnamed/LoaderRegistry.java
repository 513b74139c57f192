/*
 * Pairs a LoaderFactory built from the given pool callbacks with a Registry whose raw factories
 * map starts empty. LoaderList wraps a list of DataLoaders for one model type, keeping the given
 * list itself.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LoaderRegistry {
    public final LoaderFactory loaderFactory;
    public final Registry registry;

    public static final class Registry {
        public final HashMap factories = new HashMap<>();

        public static final class LoaderList<Model> {
            public final List<DataLoader<Model, ?>> loaders;

            public LoaderList(List<DataLoader<Model, ?>> list) {
                this.loaders = list;
            }
        }
    }

    public LoaderRegistry(ObjectPools.Callbacks callbacks) {
        LoaderFactory factoryRegistry = new LoaderFactory(callbacks);
        this.loaderFactory = factoryRegistry;
        this.registry = new Registry();
    }
}
