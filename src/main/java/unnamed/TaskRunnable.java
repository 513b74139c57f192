/*
 * Runnable that dispatches on kind. Kind 0 casts owner to a fragment SpecialEffectsController and
 * calls its method a with the operation in argument. Any other kind passes owner and argument as a
 * FirebaseMessaging and a TaskCompletionSource to FirebaseMessaging.e.
 */
package unnamed;

import androidx.fragment.app.SpecialEffectsController;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SpecialEffectsController controller = (androidx.fragment.app.c) this.owner;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.argument;
                // The casts and null checks run before the call, so a wrong or null owner or
                // argument fails before the controller is touched.
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                controller.a(operation);
                return;
            default:
                FirebaseMessaging.e((FirebaseMessaging) this.owner, (TaskCompletionSource) this.argument);
                return;
        }
    }
}
