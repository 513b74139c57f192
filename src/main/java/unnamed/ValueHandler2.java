/*
 * Function whose behavior depends on variant. Variant 0 settles a deferred profile-image request
 * from an optional error message. Any other value signals that a pending operation is done and
 * ignores its argument. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueHandler2 implements Function1 {
    public final int variant;
    public final Object target;

    public ValueHandler2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                com.elrefen.deferred.Deferred2 requestDeferred = (com.elrefen.deferred.Deferred2) this.target;
                String errorMessage = (String) value;
                // A null message resolves the request as declined. Any non-null text resolves it
                // as an error carrying that text.
                if (errorMessage == null) {
                    requestDeferred.resolve(ProfileImageResult.DeclinedResult.INSTANCE);
                } else {
                    requestDeferred.resolve(new ProfileImageResult.ErrorResult(errorMessage));
                }
                return Unit.INSTANCE;
            }
            default: {
                PendingOperation operation = (PendingOperation) this.target;
                Action0 operationDone = operation.operationDone;
                // operationDone must be assigned before this runs. If it is unset, the call raises
                // UninitializedPropertyAccessException naming operationDone.
                if (operationDone == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("operationDone");
                    throw null;
                }
                operationDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
