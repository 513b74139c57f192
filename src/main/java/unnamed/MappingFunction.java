package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MappingFunction implements Function1 {
    public final int id;

    public MappingFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p0) {
        // Id 0 maps a message to its stored form; any other id ignores the session renewal's
        // failure and returns the single RenewSessionError.Failed.
        switch (this.id) {
            case 0:
                Message item = (Message) p0;
                Intrinsics.checkNotNullParameter(item, "it");
                return InAppMessageMappersKt.toDO(item);
            default:
                Intrinsics.checkNotNullParameter(p0, "it");
                return RenewSessionError.Failed.INSTANCE;
        }
    }
}
