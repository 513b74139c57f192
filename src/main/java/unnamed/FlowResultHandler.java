/*
 * Two callbacks share one function class, chosen by an integer tag. target and payload are cast to
 * different types in each branch. In branch 0, a Unit signal marks the pending in-app messages
 * task as completed and then applies consents. In the other branch, a profile-image flow result is
 * turned into a response DTO and sent back as the payload of the original bridge message.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.StartProfileImageFlowResponseDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FlowResultHandler implements Function1 {
    /**
     * 0 selects the in-app messages and consent branch. Any other value selects the profile-image
     * reply, so the tag must match the types passed as target and payload, or the casts throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public FlowResultHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                InAppMessagesHandler model = (InAppMessagesHandler) target;
                ConsentFlow flow = (ConsentFlow) payload;
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The task is marked completed before consents are applied, so the pending state
                // is cleared even if applyConsents throws.
                model.markPendingTaskAsCompleted.execute(PendingTask.IN_APP_ASYNC_PENDING_MESSAGES);
                flow.applyConsents();
                return Unit.INSTANCE;
            default:
                ProfileImageBridge adapter = (ProfileImageBridge) target;
                Message message = (Message) payload;
                ProfileImageFlowResult result = (ProfileImageFlowResult) obj;
                Intrinsics.checkNotNullParameter(result, "response");
                StartProfileImageFlowResponseDTO response;
                // The result is mapped to (success flag, error). Success gives (true, null),
                // Cancelled gives (false, null), and Failure gives (false, its error), so only a
                // failure carries an error.
                if (result.equals(ProfileImageFlowResult.Success.INSTANCE)) {
                    response = new StartProfileImageFlowResponseDTO(true, null);
                } else if (result.equals(ProfileImageFlowResult.Cancelled.INSTANCE)) {
                    response = new StartProfileImageFlowResponseDTO(false, null);
                } else {
                    if (!(result instanceof ProfileImageFlowResult.Failure)) {
                        // Any result outside the three known kinds is rejected here rather than
                        // answered with a guessed response.
                        throw new NoWhenBranchMatchedException();
                    }
                    response = new StartProfileImageFlowResponseDTO(false, ((ProfileImageFlowResult.Failure) result).error);
                }
                // The reply reuses the incoming message through withPayload, so the response is
                // tied to the request that started the flow.
                adapter.responder.respond(message.withPayload(response));
                return Unit.INSTANCE;
        }
    }
}
