/*
 * One Function1 serves two unrelated callbacks, chosen by kind, with the receiver passed in as
 * owner. Kind 0 parses an incoming message's JSON with the listener's Moshi instance. For each tag
 * in it, kind 0 records the new version and publishes the tag with its value. Any other kind turns
 * a LoginError into a title and message and shows a feedback dialog with those strings and an OK
 * label. It then hands the dialog's outcome to an AssistantConfigCallback on the Immediate
 * context.
 */
package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.ConfigChangeMessageDTO;
import com.elrefen.apiclient.core.highway.capabilities.ConfigChangeTagEntryDTO;
import com.elrefen.apiclient.core.highway.capabilities.ConfigChangeTagsDTO;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.global.FeedbackFactory;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigChangeHandler implements Function1 {
    /**
     * 0 selects the config-change branch; every other value selects the login-error branch, and
     * owner must then be a FeedbackSender.
     */
    public final int kind;
    public final Object owner;

    public ConfigChangeHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg0) {
        switch (this.kind) {
            case 0:
                com.elrefen.apiclient.core.highway.capabilities.ConfigChangeListener this_run = (com.elrefen.apiclient.core.highway.capabilities.ConfigChangeListener) this.owner;
                IncomingMessage it = (IncomingMessage) arg0;
                Intrinsics.checkNotNull(it);
                // The authenticated map is fetched once, and its keys decide where each tag's
                // version is written.
                Map map = this_run.getAuthenticatedTags();
                Logger.verbose("ConfigChangeListener", "handleIncomingMessage " + it);
                ConfigChangeMessageDTO configChangeMessageDTO = this_run.getMoshiJson().fromJson(it.message, ConfigChangeMessageDTO.class);
                // A body that parses to null is skipped, and the callback still returns Unit.
                if (configChangeMessageDTO != null) {
                    ConfigChangeTagsDTO tags = configChangeMessageDTO.getParams();
                    Logger.verbose("ConfigChangeListener", "configChange " + tags);
                    Map<String, ConfigChangeTagEntryDTO> tagsMap = tags.getTags();
                    for (Map.Entry<String, ConfigChangeTagEntryDTO> entry : tagsMap.entrySet()) {
                        String keyTag = entry.getKey();
                        ConfigChangeTagEntryDTO entryValue = entry.getValue();
                        String newVersion = entryValue.getVersion();
                        Object value = entryValue.getValue();
                        Logger.verbose("ConfigChangeListener", "processing key " + keyTag + " with version " + newVersion + " and value " + value);
                        // A tag already in the authenticated map has its version overwritten
                        // there. Any other tag goes to the not-authenticated map, so this loop
                        // never adds keys to the authenticated one.
                        if (map.containsKey(keyTag)) {
                            map.put(keyTag, newVersion);
                        } else {
                            this_run.getNotAuthenticatedTags().put(keyTag, newVersion);
                        }
                        // Published for every tag, whichever map received the version, so
                        // subscribers also see previously unknown tags.
                        this_run.getConfigChangesSubject().onNext(new kotlin.Pair<>(keyTag, value));
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                FeedbackSender eventHandler = (FeedbackSender) this.owner;
                LoginError error = (LoginError) arg0;
                Intrinsics.checkNotNullParameter(error, "it");
                int titleId;
                int messageId;
                // Only the error mapped to 1 gets the not-connected strings; every other
                // LoginError falls back to the unknown-error title and message.
                switch (FeedbackSender.WhenMappings.ordinals[error.ordinal()]) {
                    case 1:
                        titleId = R.string.novum_login_error_not_connected_feedback_v2_title;
                        messageId = R.string.novum_login_error_not_connected_feedback_v2_message;
                        break;
                    default:
                        titleId = R.string.novum_login_error_unknown_feedback_title;
                        messageId = R.string.novum_login_error_unknown_feedback_message;
                        break;
                }
                FeedbackFactory feedbackFactory = eventHandler.feedbackFactory;
                int okButtonId = R.string.novum_login_error_ok_button;
                ResourceProvider resources = feedbackFactory.stringProvider;
                com.elrefen.deferred.PromiseCallbacks.onDone(feedbackFactory.showFeedbackDialog(true, resources.getString(titleId),
                        resources.getString(messageId), resources.getString(okButtonId), null),
                        com.elrefen.deferred.ExecutionContexts.Threading.Immediate, new AssistantConfigCallback(eventHandler, 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
