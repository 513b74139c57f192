package unnamed;
import kotlin.Unit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * $id$ 0 does nothing; any other id applies a float semantics setting of 4.0 to the receiver.
 */
public final class SwitchableFunction implements Function1 {
    public final int $id$;

    public SwitchableFunction(int i) {
        this.$id$ = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$id$) {
            case 0:
                return unit;
            default:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                // Throws if the semantics receiver is null.
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                int i = RoleValues.DEFAULT;
                SemanticsSetters.setFloat(receiver, 4.0f);
                return unit;
        }
    }
}
