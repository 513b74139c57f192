/*
 * Maps one input to a result, chosen by the kind fixed at construction. Kind 0 turns a Result3
 * into a Boolean availability flag. Any other kind turns an ErrorPayload into a RuntimeException.
 */
package unnamed;

import com.elrefen.accountwidget.data.api.MinuteCounterResponseAvailabilityDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper2 implements Function1 {
    public final int kind;

    public ResultMapper2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0:
                // True only when a successful response reports the minute counter as unavailable
                Result3 typedResult = (Result3) result;
                Intrinsics.checkNotNullParameter(typedResult, "result");
                boolean unavailable;
                // An error result yields false, so a failed request never counts as unavailable.
                if (typedResult instanceof Result3.ResultError) {
                    ErrorPayload error = (ErrorPayload) ((Result3.ResultError) typedResult).error;
                    unavailable = false;
                } else {
                    if (!(typedResult instanceof Result3.ResultValue)) {
                        // A Result3 that is neither an error nor a value throws here instead of
                        // falling back to a default.
                        throw new UnmatchedBranchException();
                    }
                    // Exact string comparison: any other status, including a different letter
                    // case, gives false.
                    unavailable = Intrinsics.areEqual(((MinuteCounterResponseAvailabilityDTO) ((Result3.ResultValue) typedResult).value).status, "NOT_AVAILABLE");
                }
                return Boolean.valueOf(unavailable);
            // Every kind except 0 lands here. The payload is only null-checked, and a
            // fixed-message exception is returned, not thrown.
            default:
                Intrinsics.checkNotNullParameter((ErrorPayload) result, "it");
                return new RuntimeException("Error sending app rating");
        }
    }
}
