package unnamed;
import kotlin.Unit;

import kotlin.Unit;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {

    public final int kind;
    public final Object target;

    public DispatchingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param) {
        // Kind 0 marks an I/O error on the cache; any other kind resolves the owner's current
        // state through its dispatcher.
        switch (kind) {
            case 0: {
                JournalCache cache = (JournalCache) target;
                IOException e = (IOException) param;
                // Only records that an error occurred; the exception is discarded.
                cache.ioErrorOccurred = true;
                return Unit.INSTANCE;
            }
            default: {
                MaintenanceStorageOwner owner = (MaintenanceStorageOwner) target;
                // Throws if the failure argument is null, before anything is resolved.
                Intrinsics.checkNotNullParameter((FailureResult) param, "it");
                return com.elrefen.deferred.Promises.resolve(owner.dispatcher, owner.getMaintenanceInfo());
            }
        }
    }

}
