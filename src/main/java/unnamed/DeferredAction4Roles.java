package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * DeferredAction4's kind 2: only EsimInstallViewModel builds it (the inactive-card error feedback's
 * retry), and nothing on the app's start path does. Left out of the build with
 * EsimInstallViewModel, which belongs to another eSIM version whose use cases, feedback actions and
 * fragment are not in the tree.
 */
public final class DeferredAction4Roles implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction4Roles(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        ((EsimInstallViewModel) obj).retryInstall();
        return Unit.INSTANCE;
    }
}
