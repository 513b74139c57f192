/*
 * Reads a saved assistant conversation config from key-value storage, asks the repository for a
 * fresh one, and either launches the assistant SDK with a config or starts the error activity. The
 * presenter keeps no state between calls; which step follows which is left to its caller, and each
 * step only passes its inputs on to storage, the repository, the SDK launcher or the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.elrefen.assistant.data.model.AssistantConversationConfigDO;
import com.elrefen.assistant.data.model.AssistantConversationConfigError;
import com.elrefen.assistant.data.repository.AssistantConversationConfigRepository;
import com.elrefen.aura.view.ErrorLoadingAuraActivity;
import com.elrefen.deferred.Promise;

/**
 * The assistant's loading screen: starts the assistant with a saved or freshly requested
 * conversation config, or opens the error screen with the same intent, entity and title.
 */
public final class LoadingAuraPresenter {
    public final AssistantConversationConfigRepository configRepository;
    public final KeyValueStorage storage;
    public final AuraSdkLauncher auraSdkLauncher;
    public final ActivityLauncher activityLauncher;

    public LoadingAuraPresenter(AssistantConversationConfigRepository configRepository, KeyValueStorage storage, AuraSdkLauncher auraSdkLauncher, ActivityLauncher activityLauncher) {
        this.configRepository = configRepository;
        this.storage = storage;
        this.auraSdkLauncher = auraSdkLauncher;
        this.activityLauncher = activityLauncher;
    }

    /** The stored config, or null when none was saved. */
    public final AssistantConversationConfig getAssistantConfigSaved() {
        // The stored object is read under the key AssistantPreferences holds, then copied field by
        // field into the domain config: token, aura id, channel id, environment and the two
        // endpoints, in that constructor order.
        AssistantConversationConfigDO saved = storage.getValue(AssistantPreferences.assistantConversationConfigKey, AssistantConversationConfigDO.class);
        if (saved == null) {
            return null;
        }
        return new AssistantConversationConfig(saved.getToken(), saved.getAuraId(), saved.getChannelId(), saved.getAuraDeploymentEnvironment(), saved.getAuraCognitiveApisEndpoint(), saved.getDirectLineApisEndpoint());
    }

    public final void startAura(AssistantConversationConfig config, String auraIntent, String auraEntity, String title) {
        auraSdkLauncher.launchSdk(config, auraIntent, auraEntity, title);
    }

    public final Promise<AssistantConversationConfig, AssistantConversationConfigError, kotlin.Unit> requestConversationConfig() {
        // Each call asks the repository again and hands back its promise unchanged; nothing here
        // stores the config it resolves with.
        return configRepository.execute(false);
    }

    public final void sendErrorScreen(String auraIntent, String auraEntity, String title) {
        // The activity is read from the launcher at call time, so this must run while one is set;
        // a null activity makes building the intent fail. Any of the three extras may be null and
        // is put as is.
        Activity activity = activityLauncher.activity;
        activity.startActivity(new Intent(activity, ErrorLoadingAuraActivity.class)
                .putExtra("aura_intent_extra", auraIntent)
                .putExtra("aura_entity_extra", auraEntity)
                .putExtra("title_extra", title));
    }
}
