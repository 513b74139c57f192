/*
 * Reads text by loading through the storage helper and continuing the returned promise with a
 * callback bound to this reader.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseChains;
import com.elrefen.deferred.PromiseFactory;
import kotlin.jvm.internal.Intrinsics;

public final class FileReader {
    public final NetworkHelper storage;
    public final MediaFileStorage fileHelper;

    public FileReader(NetworkHelper storage, MediaFileStorage fileHelper) {
        Intrinsics.checkNotNullParameter(fileHelper, "fileHelper");
        this.storage = storage;
        this.fileHelper = fileHelper;
    }

    public final Promise<String, Exception, ie9> readText() {
        // The direct chain factory is passed as the chaining strategy, and the callback is built
        // with this reader and 0.
        return PromiseChains.then(this.storage.load(), PromiseFactory.ChainFactory.DirectChainFactory.instance, new FileReaderCallback(this, 0));
    }
}
