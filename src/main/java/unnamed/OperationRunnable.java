/*
 * Runs by passing the captured owner to the c method of the captured special-effects operation.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;
import kotlin.jvm.internal.Intrinsics;

public final class OperationRunnable implements Runnable {
    public final SpecialEffectsController.Operation operation;
    public final androidx.fragment.app.c.g owner;

    public OperationRunnable(SpecialEffectsController.Operation operation, androidx.fragment.app.c.g owner) {
        this.operation = operation;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SpecialEffectsController.Operation operation = this.operation;
        // Both captured references are checked on every run, so a null given to the constructor
        // fails here with a NullPointerException rather than when the object is built.
        Intrinsics.checkNotNullParameter(operation, "$operation");
        androidx.fragment.app.c.g owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (FragmentManager.isLoggingEnabled(2)) {
            operation.toString();
        }
        operation.c(owner);
    }
}
