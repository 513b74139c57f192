package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a request failure to the error its caller's promise carries; kind 1 is the account refresh
 * after a web flow.
 */
public final class FailureMapper implements Function1<Object, Object> {
    public final int kind;

    public FailureMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                ErrorPayload error = (ErrorPayload) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                return new AccountRefreshError(error);
            default:
                throw new IllegalStateException("Unknown failure mapper kind " + this.kind);
        }
    }
}
