package unnamed;
import kotlin.Unit;

import kotlin.Unit;
import com.elrefen.aura.sdk.data.api.models.AssistantConversationConfigResponse;
import com.elrefen.aura.sdk.data.model.AssistantConversationConfigDO;
import com.elrefen.deferred.DeferredPromise;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;

import kotlin.jvm.functions.Function1;

/**
 * One callback class for two cases chosen by kind: 0 maps and caches an assistant config, any
 * other value starts the login flow.
 */
public final class AssistantConfigCallback implements Function1 {
    public final int kind;
    public final Object source;

    public AssistantConfigCallback(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                AssistantConfigRepository repository = (AssistantConfigRepository) this.source;
                AssistantConversationConfigResponse response = (AssistantConversationConfigResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                String token = response.getToken();
                String auraId = response.getAuraId();
                String channelId = response.getChannelId();
                String auraDeploymentEnvironment = response.getAuraDeploymentEnvironment();
                String auraCognitiveApisEndpoint = response.getAuraCognitiveApisEndpoint();
                String directLineApisEndpoint = response.getDirectLineApisEndpoint();
                // Two objects are built from the same six fields: the returned config and a
                // separate DO for storage.
                AssistantConversationConfig config = new AssistantConversationConfig(token, auraId, channelId, auraDeploymentEnvironment, auraCognitiveApisEndpoint, directLineApisEndpoint);
                ConfigCache configCache = repository.configCache;
                AssistantConversationConfigDO configDO = new AssistantConversationConfigDO(token, auraId, channelId, auraDeploymentEnvironment, auraCognitiveApisEndpoint, directLineApisEndpoint);
                ((KeyValueStore) configCache.store).put(AssistantConfigKeys.CONVERSATION_CONFIG, configDO, AssistantConversationConfigDO.class);
                return config;
            }
            default: {
                // The feedback result is only null-checked; its contents do not affect what
                // happens.
                FeedbackSender feedbackSender = (FeedbackSender) this.source;
                FeedbackFactory.Result result = (FeedbackFactory.Result) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                LoginNavigator loginNavigator = feedbackSender.loginNavigator;
                Promise<Void, Void, Void> promise = loginNavigator.loginFlow.start();
                NavigatorDoneCallback callback = new NavigatorDoneCallback(loginNavigator);
                ((DeferredPromise) promise).done(callback);
                return Unit.INSTANCE;
            }
        }
    }
}
