package unnamed;

import com.elrefen.deferred.Deferreds;

import kotlin.jvm.functions.Function1;

/**
 * Saves the result's value when present, then returns a promise run on the owner's executor.
 */
public final class ResultHandler2 implements Function1 {
    public final MaintenanceStorageOwner config;
    public final boolean ignoreErrors;

    public ResultHandler2(MaintenanceStorageOwner maintenanceStorageOwner, boolean z) {
        this.config = maintenanceStorageOwner;
        this.ignoreErrors = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Optional optional = (Optional) obj;
        Intrinsics.f(optional, "result");
        MaintenanceStorageOwner maintenanceStorageOwner = this.config;
        MaintenanceInfoSaver maintenanceInfoSaver = new MaintenanceInfoSaver(maintenanceStorageOwner, this.ignoreErrors);
        Object value = optional.value;
        // An empty Optional skips saving but still returns the promise.
        if (value != null) {
            maintenanceInfoSaver.invoke(value);
        }
        return Deferreds.onExecutor(maintenanceStorageOwner.executor, maintenanceStorageOwner.createPromise());
    }
}
