/*
 * A Function1 whose behaviour is chosen by id: 0 turns a Result3 into a Boolean flag, and any
 * other id passes a ShouldDisplayAppRatingResponse through unchanged.
 */
package unnamed;

import com.elrefen.accountwidget.data.api.DataCounterResponseAvailabilityDTO;
import com.elrefen.apprating.data.api.ShouldDisplayAppRatingResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper6 implements Function1 {
    public final int id;

    public ResultMapper6(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        // Case 0 yields true only for a Right whose status is exactly "NOT_AVAILABLE". A Left
        // yields false, and any other Result3 subtype throws UnexpectedStateException.
        switch (this.id) {
            case 0:
                Result3 result3 = (Result3) obj;
                Intrinsics.checkNotNullParameter(result3, "result");
                if (result3 instanceof Result3.Left) {
                    ErrorPayload errorPayload = (ErrorPayload) ((Result3.Left) result3).value;
                } else if (result3 instanceof Result3.Right) {
                    z = Intrinsics.areEqual(((DataCounterResponseAvailabilityDTO) ((Result3.Right) result3).value).getStatus(), "NOT_AVAILABLE");
                } else {
                    throw new UnexpectedStateException();
                }
                return Boolean.valueOf(z);
            default:
                // Every id other than 0 lands here, so an argument of another type fails at this
                // cast.
                ShouldDisplayAppRatingResponse shouldDisplayAppRatingResponse = (ShouldDisplayAppRatingResponse) obj;
                Intrinsics.checkNotNullParameter(shouldDisplayAppRatingResponse, "it");
                return shouldDisplayAppRatingResponse;
        }
    }
}
