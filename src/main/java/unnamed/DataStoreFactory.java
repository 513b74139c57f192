/*
 * Opens a file-backed data store for the storage's file. First it registers the file's canonical
 * path in a set of active files shared by all instances, so a second open of the same path throws
 * IllegalStateException. The check and the insert run under a shared lock, and the coordinator is
 * produced from the canonical file.
 */
package unnamed;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DataStoreFactory extends LambdaBase implements Function0 {
    public final DataStoreImpl<Object> storage;

    public DataStoreFactory(DataStoreImpl<Object> cs) {
        super(0);
        this.storage = cs;
    }

    @Override
    public final Object invoke() {
        try {
            FileStorage fileStorage = storage.fileStorage;
            // Canonicalizing maps different spellings of one path, such as ones with ".."
            // segments, to a single entry in the active set.
            File canonicalFile = ((File) fileStorage.produceFile.invoke()).getCanonicalFile();
            // Holding the shared lock keeps the contains-then-add pair atomic across threads.
            synchronized (FileStorage.lock) {
                String path = canonicalFile.getAbsolutePath();
                Set<String> set = FileStorage.activeFiles;
                if (set.contains(path)) {
                    throw new IllegalStateException(("There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                }
                Intrinsics.checkNotNullExpressionValue(path, "path");
                set.add(path);
            }
            return new FileDataStore<>(canonicalFile, fileStorage.serializer, (StorageCoordinator) fileStorage.coordinatorProducer.invoke(canonicalFile), new FileLocator(canonicalFile));
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from getCanonicalFile or the duplicate-path
            // IllegalStateException, is rethrown as is rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions such as those of getCanonicalFile propagate unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
