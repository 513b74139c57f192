package unnamed;

import com.elrefen.aura.sdk.data.api.models.AssistantConversationConfigResponse;
import com.elrefen.aura.sdk.data.model.AssistantConversationConfigDO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The role of AssistantConfigCallback that nothing builds (kind 0: mapping and caching an assistant
 * conversation config in an older version's AssistantConfigRepository), kept apart here so that the
 * role the app uses (restarting the login flow after the login-error dialog) compiles. Left out of
 * the build: AssistantConfigRepository and its ConfigCache are not in the tree.
 */
public final class AssistantConfigCallbackRoles implements Function1 {
    public final Object source;

    public AssistantConfigCallbackRoles(Object obj) {
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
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
}
