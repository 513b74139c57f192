/*
 * One Function1 class serves three callbacks selected by kind. Each branch casts target and the
 * argument to the types it expects, and a mismatch fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.commons.log.Logger;
import com.elrefen.core.security.ui.TamperDetectionActivity;
import com.elrefen.deferred.Deferred;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaAction implements Function1 {
    public final int kind;
    public final Object target;

    public LambdaAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Deferred deferred;
        int kind = this.kind;

        switch (kind) {
            // Kind 0 handles an IOException from showing a comm. It logs a warning, then returns a
            // Deferred obtained from the presenter's provider, already resolved with false, rather
            // than passing the exception on.
            case 0:
                MvnoCommPresenter mvnoCommPresenter = (MvnoCommPresenter) this.target;
                IOException exception = (IOException) obj;
                Intrinsics.checkNotNullParameter(exception, "it");

                Logger.warning("MvnoCommPresenter", "Could not show comm", exception);
                deferred = mvnoCommPresenter.deferredProvider.get();
                deferred.resolve(Boolean.FALSE);
                return deferred;

            // Kind 1 checks the back callback object is non-null, otherwise ignores it, and calls
            // clearTasksAndExit on the activity.
            case 1:
                final TamperDetectionActivity tamperDetectionActivity = (TamperDetectionActivity) this.target;
                OnBackCallback onBackCallback = (OnBackCallback) obj;
                int i = TamperDetectionActivity.DEFAULT_RESULT_CODE;

                Intrinsics.checkNotNullParameter(onBackCallback, "$this$addCallback");
                tamperDetectionActivity.clearTasksAndExit();
                return Unit.INSTANCE;

            // Any other kind invokes the pending operation's done callback. If that callback was
            // never assigned, Kotlin's uninitialized-property exception is thrown, so the throw
            // null after it is never reached.
            default:
                final PendingOperation pendingOperation = (PendingOperation) this.target;
                Unit unit = (Unit) obj;
                OperationDoneCallback operationDone = pendingOperation.operationDone;

                if (operationDone != null) {
                    operationDone.invoke();
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("operationDone");
                    throw null;
                }
        }
    }
}
