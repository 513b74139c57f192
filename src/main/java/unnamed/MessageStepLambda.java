/*
 * Two response handlers share one function class, switched by an integer tag, with the model
 * object cast to the type each branch needs. Branch 0 turns a welcome-messages response into a
 * processed result, fires a request marking those messages as received, and returns the result.
 * The other branch caches Medallia data in memory and persists it to key-value storage.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.inappmessages.network.MarkWelcomeMessagesAsReceived;
import com.elrefen.inappmessages.network.WelcomeMessagesResponseDTO;
import com.elrefen.json.Empty;
import com.elrefen.medallia.data.storage.MedalliaDo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageStepLambda implements Function1 {
    public final int kind;
    public final Object source;

    /**
     * The model comes before the tag here, unlike the tag-first order of FlowResultHandler.
     */
    public MessageStepLambda(Object model, int kind) {
        this.kind = kind;
        this.source = model;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                InAppMessagesRepository model = (InAppMessagesRepository) source;
                WelcomeMessagesResponseDTO response = (WelcomeMessagesResponseDTO) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                WelcomeMessageResult response2 = model.processMessages(response.messages);
                RetryingRequestRunner apiClient = model.apiClient.requestRunner;
                MarkWelcomeMessagesAsReceived request = new MarkWelcomeMessagesAsReceived(new Empty(null, 1, null));
                // Runs after processing, and its return value is ignored. The processed result is
                // returned whatever this request does.
                apiClient.run(request, null);
                return response2;
            default:
                MedalliaHolder model2 = (MedalliaHolder) source;
                MedalliaDo data = (MedalliaDo) obj;
                Intrinsics.checkNotNullParameter(data, "it");
                MedalliaStorage medalliaStorage = model2.medalliaStorage;
                // The in-memory copy is updated before the persistent write, so readers of
                // medalliaData see the new value even if the put fails.
                medalliaStorage.medalliaData = data;
                medalliaStorage.keyValueStorage.put(MedalliaKeys.MEDALLIA, data, MedalliaDo.class);
                return Unit.INSTANCE;
        }
    }
}
