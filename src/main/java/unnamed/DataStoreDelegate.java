/*
 * Lazily builds one typed-preferences data store per delegate and returns that same instance on
 * every later read. The getter a uses double-checked locking: an unlocked read of the volatile
 * cachedStore, then a second check under lock, so concurrent first reads create only one store. To
 * create it, the application context of the receiving Context produces the migrations and the file
 * location. Storage, a single migration batch, the serializer and the scope are combined into a
 * cs1, which is cached wrapped in CachedDataStore.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DataStoreDelegate implements na7<Context, yr1<TypedPreferences>> {

    public final uj1 scope;
    public final FunctionTransform<TypedPreferences> serializer;
    /**
     * Volatile so that a store published inside the lock is visible to threads that take the
     * unlocked fast path.
     */
    public volatile CachedDataStore cachedStore;
    public final Function1<Context, List<SuspendableFlow<TypedPreferences>>> produceMigrations;
    public final String name;
    public final Object lock;

    public DataStoreDelegate(String name, FunctionTransform<TypedPreferences> serializer, Function1<? super Context, ? extends List<? extends SuspendableFlow<TypedPreferences>>> produceMigrations, uj1 scope) {
        this.name = name;
        this.serializer = serializer;
        this.produceMigrations = (Function1<Context, List<SuspendableFlow<TypedPreferences>>>) (Function1) produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    @Override
    public final Object a(fn4 property, Object object) {
        Context thisRef = (Context) object;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        CachedDataStore store = this.cachedStore;
        // Fast path: once the field is set, it is returned without taking the lock.
        if(store == null) {
            CachedDataStore created;
            synchronized(this.lock) {
                // Checked again under the lock because another thread may have built and published
                // the store between the unlocked read and acquiring the lock.
                if(this.cachedStore == null) {
                    // The migrations and the FileProducer receive the application context, not the
                    // receiving Context itself.
                    Context applicationContext = thisRef.getApplicationContext();
                    FunctionTransform<TypedPreferences> serializer = this.serializer;
                    Function1<Context, List<SuspendableFlow<TypedPreferences>>> produceMigrations = this.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List<SuspendableFlow<TypedPreferences>> migrations = produceMigrations.invoke(applicationContext);
                    uj1 scope = this.scope;
                    FileProducer fileProducer = new FileProducer(applicationContext, this);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    Object storageDefaults = wz2.d;
                    TypedPreferencesSerializer preferencesSerializer = TypedPreferencesSerializer.INSTANCE;
                    PreferencesFileProducer preferencesFileProducer = new PreferencesFileProducer(fileProducer);
                    PreferencesFileSupplier fileSupplier = PreferencesFileSupplier.INSTANCE;
                    wz2 storage = new wz2<>(preferencesSerializer, fileSupplier, preferencesFileProducer);
                    // All migrations run as one MigrationBatch, which is wrapped in a list and
                    // passed to the store as its initialization tasks.
                    List initTasks = CollectionUtils.wrap(new MigrationBatch(migrations, null));
                    cs1<TypedPreferences> dataStore = new cs1<>(storage, initTasks, serializer, scope);
                    CachedDataStore wrapped = new CachedDataStore(dataStore);
                    // The cs1 is wrapped in CachedDataStore twice before it is published, and only
                    // this outer wrapper is returned.
                    this.cachedStore = new CachedDataStore(wrapped);
                }
                // Read back inside the lock, so the caller gets whichever store won the race,
                // whether this thread built it or another one did.
                created = this.cachedStore;
                Intrinsics.checkNotNull(created);
            }
            return created;
        }
        return store;
    }
}
