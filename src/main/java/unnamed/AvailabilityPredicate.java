/*
 * Kotlin function object with two modes picked by the constructor's integer. Mode 0 maps a result
 * wrapper to whether a prepay balance availability response has status NOT_AVAILABLE. Any other
 * mode maps an account state to whether it is an AccessTokenAvailable.
 */
package unnamed;

import com.elrefen.accountwidget.data.api.PrepayBalanceResponseAvailabilityDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AvailabilityPredicate implements Function1 {
    public final int kind;

    public AvailabilityPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object resultWrapper) {
        switch (kind) {
            // An error result yields false, so a failed lookup never counts as not available. A
            // wrapper that is neither an error nor a value throws NoMatchingBranchException.
            case 0: {
                final ResultWrapper result = (ResultWrapper)resultWrapper;
                Intrinsics.checkNotNullParameter(result, "result");
                boolean b;
                if (result instanceof ResultWrapper.ResultError) {
                    final FailureResult failureResult = (FailureResult)((ResultWrapper.ResultError)result).error;
                    b = false;
                }
                else {
                    if (!(result instanceof ResultWrapper.ResultValue)) {
                        throw new NoMatchingBranchException();
                    }
                    b = Intrinsics.areEqual(((PrepayBalanceResponseAvailabilityDTO)((ResultWrapper.ResultValue)result).value).status, "NOT_AVAILABLE");
                }
                return b;
            }
            // Every kind other than 0 lands here, so kind 1 and kind 7 behave the same.
            default: {
                final AccountState state = (AccountState)resultWrapper;
                Intrinsics.checkNotNullParameter(state, "it");
                return state instanceof AccessTokenAvailable;
            }
        }
    }
}
