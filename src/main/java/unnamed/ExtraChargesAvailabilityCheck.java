/*
 * Holds two unrelated Function1 bodies, chosen by the type passed to the constructor. Type 0 maps
 * a ResultWrapper to a Boolean that is true only when the value's status equals "NOT_AVAILABLE".
 * Any other type checks that the argument is a non-null ProcessingError, logs an info message and
 * returns Unit.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import com.elrefen.accountwidget.data.api.ExtraChargesResponseAvailabilityDTO;
import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraChargesAvailabilityCheck implements Function1 {
    public final int type;

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                ResultWrapper result = (ResultWrapper) p0;
                Intrinsics.checkNotNullParameter(result, "result");
                boolean z = false;
                // An error result leaves z false, so errors report false.
                if (result instanceof ResultWrapper.ResultError) {
                    ErrorPayload errorPayload = (ErrorPayload) ((ResultWrapper.ResultError) result).error;
                } else {
                    if (!(result instanceof ResultWrapper.ResultValue)) {
                        // Any ResultWrapper subtype other than error or value fails here instead of
                        // being ignored.
                        throw new NoWhenBranchMatchedException();
                    }
                    // Example: status "NOT_AVAILABLE" gives true, while "AVAILABLE" or null gives
                    // false, since areEqual compares nulls without throwing.
                    if (Intrinsics.areEqual(((ExtraChargesResponseAvailabilityDTO) ((ResultWrapper.ResultValue) result).value).getStatus(), "NOT_AVAILABLE")) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            default:
                Intrinsics.checkNotNullParameter((ProcessingError) p0, "it");
                Logger.info("FcmPushHandler", "Error processing full data notification");
                return Unit.INSTANCE;
        }
    }

    public ExtraChargesAvailabilityCheck(int i) {
        this.type = i;
    }
}
