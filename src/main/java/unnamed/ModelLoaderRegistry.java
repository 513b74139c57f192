/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a factory,
 * and builds data loaders from them. build asks every matching entry's factory for a loader and
 * returns the only one, a composite of several, or a no-op loader. Entries whose factory is
 * running are tracked in a shared set, so factories that call back into this registry skip them
 * instead of recursing, and any failure clears that set. Every method that reads or changes the
 * entries locks the registry instance.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ModelLoaderRegistry {
    public static final MultiFetcherFactory defaultFactory = new MultiFetcherFactory();
    /**
     * Returned by build when every match was skipped as already in progress; it handles no model
     * and builds no load data.
     */
    public static final NoOpLoader emptyLoader = new NoOpLoader();

    /**
     * Insertion order is lookup order: build, buildAll and getDataClasses walk the entries front
     * to back, and append adds at the end.
     */
    public final ArrayList entries = new ArrayList<>();

    /**
     * Factories receive this registry and may call build again, and this set stops a nested call
     * from reaching an entry whose factory is already running.
     */
    public final HashSet loadingModels = new HashSet<>();

    public final ListCallbacks.Pool keyFactory;

    public final MultiFetcherFactory factory;

    public ModelLoaderRegistry(ListCallbacks.Pool keyFactory) {
        this.keyFactory = keyFactory;
        this.factory = defaultFactory;
    }

    public static final class MultiFetcherFactory {
    }

    public static final class LoaderEntry<Model, Data> {

        public final Class<Model> modelClass;

        public final Class<Data> dataClass;

        public final LoaderFactory<? extends Model, ? extends Data> loaderFactory;

        public LoaderEntry(Class<Model> cls, Class<Data> cls2, LoaderFactory<? extends Model, ? extends Data> loaderFactory) {
            this.modelClass = cls;
            this.dataClass = cls2;
            this.loaderFactory = loaderFactory;
        }
    }

    public static final class NoOpLoader implements DataLoader<Object, Object> {
        @Override
        public final DataLoader.LoadData<Object> buildLoadData(Object model, int width, int height, LoadOptions options) {
            return null;
        }

        @Override
        public final boolean handles(Object model) {
            return false;
        }
    }

    public final synchronized <Model, Data> void append(Class<Model> cls, Class<Data> cls2, LoaderFactory<? extends Model, ? extends Data> loaderFactory) {
        LoaderEntry loaderEntry = new LoaderEntry<>(cls, cls2, loaderFactory);
        ArrayList list = this.entries;
        list.add(list.size(), loaderEntry);
    }

    public final synchronized <Model, Data> DataLoader<Model, Data> build(Class<Model> cls, Class<Data> cls2) {
        try {
            ArrayList arrayList = new ArrayList<>();
            // set when a matching entry was skipped because it is already being built
            boolean skipped = false;
            Iterator iterator = this.entries.iterator();
            while (iterator.hasNext()) {
                LoaderEntry entry = (LoaderEntry) iterator.next();
                if (this.loadingModels.contains(entry)) {
                    skipped = true;
                    continue;
                }
                // Matching uses isAssignableFrom, so an entry registered for a supertype, such as
                // Object, matches any requested subclass.
                if (entry.modelClass.isAssignableFrom(cls) && entry.dataClass.isAssignableFrom(cls2)) {
                    // The entry is marked before its factory runs and unmarked afterwards, so a
                    // nested build from inside the factory skips this entry.
                    this.loadingModels.add(entry);
                    arrayList.add(entry.loaderFactory.build(this));
                    this.loadingModels.remove(entry);
                }
            }
            // Two or more loaders are wrapped together with the pool: three matches, for example,
            // give one composite holding all three in registration order.
            if (arrayList.size() > 1) {
                MultiFetcherFactory multiFetcherFactory = this.factory;
                ListCallbacks.Pool pool = this.keyFactory;
                multiFetcherFactory.getClass();
                return new CompositeLoader<>(arrayList, pool);
            }
            if (arrayList.size() == 1) {
                return (DataLoader) arrayList.get(0);
            }
            // Finding no match at all is an error, but matches that were only skipped yield the
            // no-op loader, so the outer build can still finish.
            if (!skipped) {
                throw new LoaderRegistry.NoLoaderException("Failed to find any ModelLoaders for model: " + cls + " and data: " + cls2);
            }
            return (DataLoader<Model, Data>) emptyLoader;
        } catch (Throwable e) {
            // Clearing on failure keeps stale in-progress marks from hiding entries on later
            // calls.
            this.loadingModels.clear();
            throw e;
        }
    }

    public final synchronized ArrayList buildAll(Class cls) {
        try {
            ArrayList arrayList = new ArrayList<>();
            for (LoaderEntry entry : (ArrayList<LoaderEntry>) this.entries) {
                // Unlike build, this matches on the model class only and returns an empty list
                // rather than throwing when nothing matches.
                if (this.loadingModels.contains(entry) || !entry.modelClass.isAssignableFrom(cls)) {
                    continue;
                }
                this.loadingModels.add(entry);
                arrayList.add(entry.loaderFactory.build(this));
                this.loadingModels.remove(entry);
            }
            return arrayList;
        } catch (Throwable e) {
            this.loadingModels.clear();
            throw e;
        }
    }

    public final synchronized ArrayList getDataClasses(Class cls) {
        ArrayList arrayList = new ArrayList<>();
        for (LoaderEntry entry : (ArrayList<LoaderEntry>) this.entries) {
            // Collects distinct data classes in first-seen order: two matching entries with the
            // same data class add it once.
            if (!arrayList.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(cls)) {
                arrayList.add(entry.dataClass);
            }
        }
        return arrayList;
    }

    /**
     * Removes every entry whose model class accepts UrlModel and whose data class accepts
     * InputStream, and returns their factories in list order; the removal happens under the lock.
     */
    public final ArrayList removeUrlStreamFactories() {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList<>();
            Iterator iterator = this.entries.iterator();
            while (iterator.hasNext()) {
                LoaderEntry entry = (LoaderEntry) iterator.next();
                if (entry.modelClass.isAssignableFrom(UrlModel.class) && entry.dataClass.isAssignableFrom(InputStream.class)) {
                    iterator.remove();
                    arrayList.add(entry.loaderFactory);
                }
            }
        }
        return arrayList;
    }
}
