/*
 * Wraps one of two deferred actions as a no-argument Kotlin function, chosen by kind: kind 0
 * reports the activity fully drawn, and any other kind runs the handler's dependencies function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {

    public final Object target;
    public final int kind;

    public DeferredAction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 takes the default branch, so target must then be an
        // AppMetadataHandler or the cast fails.
        switch (this.kind) {
            case 0:
                return reportFullyDrawn((BaseActivity) this.target);
            default:
                return invokeDependencies((AppMetadataHandler) this.target);
        }
    }

    private static final Unit reportFullyDrawn(BaseActivity baseActivity) {
        int i = BaseActivity.initMarker;
        baseActivity.reportFullyDrawn();
        return Unit.INSTANCE;
    }

    private static final Object invokeDependencies(AppMetadataHandler appMetadataHandler) {
        return appMetadataHandler.dependencies.invoke();
    }
}
