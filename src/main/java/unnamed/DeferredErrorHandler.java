package unnamed;

import kotlin.Unit;
import com.elrefen.deferred.Deferred2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback body; the constructor's integer picks the branch in invoke, so each instance
 * serves one role chosen at construction. The feature-settings role (an older version's
 * FeatureSettingsHandler/SettingChange) is in DeferredErrorHandlerRoles.
 */
public final class DeferredErrorHandler implements Function1 {
    public final int kind;
    public final Object target;

    public DeferredErrorHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            default:
                // Branch 0 forwards the request error into the deferred, failing it; nothing else
                // is notified.
                Deferred2 deferred = (Deferred2) target;
                RequestError error = (RequestError) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                deferred.reject(error);
                return Unit.INSTANCE;
        }
    }
}
