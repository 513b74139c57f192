package unnamed;
import kotlin.Unit;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * DispatchingFunction's kind 0: nothing builds it. Left out of the build: JournalCache (a disk
 * cache copy whose journal records I/O errors) is not in the tree.
 */
public final class DispatchingFunctionRoles implements Function1 {

    public final int kind;
    public final Object target;

    public DispatchingFunctionRoles(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param) {
        // Kind 0 marks an I/O error on the cache.
        switch (kind) {
            default: {
                JournalCache cache = (JournalCache) target;
                IOException e = (IOException) param;
                // Only records that an error occurred; the exception is discarded.
                cache.ioErrorOccurred = true;
                return Unit.INSTANCE;
            }
        }
    }

}
