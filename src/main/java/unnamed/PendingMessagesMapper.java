/*
 * Turns the result of a pending-messages check into a boxed Boolean. A failure side yields false
 * and drops its error, and a success side yields the available flag from the response body.
 */
package unnamed;

import com.elrefen.inappmessages.network.PendingMessagesResponseDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PendingMessagesMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        boolean availablePendingCheckResult;
        Result3 response = (Result3) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        if (response instanceof Result3.Left) {
            ResponseError error = (ResponseError) ((Result3.Left) response).value;
            availablePendingCheckResult = false;
        } else if (response instanceof Result3.Right) {
            // True means the response reported pending messages available.
            availablePendingCheckResult = ((PendingMessagesResponseDTO) ((Result3.Right) response).value).available;
        } else {
            // Result3 is treated as having only Left and Right cases; any other subtype counts as
            // an impossible state and throws.
            throw new UnexpectedStateException();
        }
        return availablePendingCheckResult;
    }
}
