/*
 * Holds what a file-backed store of T values needs: a serializer, a supplier of the target File,
 * and a function that builds a FileCoordinator for a File.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileStorage<T> {
    public final Function1<File, FileCoordinator> fileProducer;
    public final Function0<File> fileSupplier;
    public final ObjectSerializer<T> serializer;
    /**
     * Static, so the set and its lock object are shared by every instance.
     */
    public static final LinkedHashSet activeFiles = new LinkedHashSet();
    public static final Object lock = new Object();

    public FileStorage(ObjectSerializer<T> serializer, Function1<? super File, ? extends FileCoordinator> fileProducer, Function0<? extends File> fileSupplier) {
        this.serializer = serializer;
        this.fileProducer = (Function1<File, FileCoordinator>) fileProducer;
        this.fileSupplier = (Function0<File>) fileSupplier;
    }
}
