/*
 * Two-behaviour function selected by mode. The only constructor fixes mode at 1, so invoke takes
 * the default branch, which null-checks its semantics builder and returns Unit without setting
 * anything.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsLambda2 implements Function1 {
    public final int mode;

    public SemanticsLambda2() {
        this.mode = 1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // Mode 0 returns its fallback argument unchanged.
                ModuleDetailFallback moduleDetailFallback = (ModuleDetailFallback) obj;
                Intrinsics.checkNotNullParameter(moduleDetailFallback, "it");
                return moduleDetailFallback;
            default:
                Intrinsics.checkNotNullParameter((SemanticsPropertyBuilder) obj, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
        }
    }
}
