/*
 * Builds an AuraSdkConfig from an AssistantConversationConfig, adding a fixed locale, a fixed
 * brand string and a toolbar title. If required fields are missing, it reports an error code
 * through the ActivityLauncher instead. The constructor stores the provider, activity and
 * reporter, and launchSdk reads them on each call.
 */
package unnamed;

import android.app.Activity;

import com.elrefen.aura.sdk.AuraSdkConfig;
import kotlin.jvm.internal.Intrinsics;

public final class AuraSdkLauncher {
    public final SettingSectionActionProvider sdkSettings;
    public final Activity activity;
    public final ActivityLauncher errorReporter;

    /**
     * Only the activity gets a non-null check here; the other references are stored as given.
     */
    public AuraSdkLauncher(SdkSettings config, SettingSectionActionProvider sdkSettings, Activity activity, ActivityLauncher errorReporter) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.sdkSettings = sdkSettings;
        this.activity = activity;
        this.errorReporter = errorReporter;
    }

    /**
     * title may be null and is resolved only on the success path; the error report receives the
     * raw title, null included, along with flowName and version.
     */
    public final void launchSdk(AssistantConversationConfig conversationConfig, String flowName, String version, String title) {
        String toolbarTitle = title;
        Intrinsics.checkNotNullParameter(conversationConfig, "conversationConfig");
        String auraId = conversationConfig.auraId;
        String accessToken = conversationConfig.token;
        String deploymentEnvironment = conversationConfig.auraDeploymentEnvironment;
        String channelId = conversationConfig.channelId;
        String cognitiveApisEndpoint = conversationConfig.auraCognitiveApisEndpoint;
        String directLineApisEndpoint = conversationConfig.directLineApisEndpoint;
        // channelId and both endpoint fields must all be non-null, while auraId, token and
        // deployment environment pass through with no check here.
        if (channelId != null && cognitiveApisEndpoint != null && directLineApisEndpoint != null) {
            // A caller-supplied title wins; when it is null, the title falls back to a string
            // resource read through the activity.
            if (title == null) {
                toolbarTitle = this.activity.getString(StringResources.aura_sdk_toolbar_title);
                Intrinsics.checkNotNullExpressionValue(toolbarTitle, "getString(...)");
            }
            new AuraSdkConfig(auraId, accessToken, deploymentEnvironment, channelId, "pt-BR", "ACME", cognitiveApisEndpoint, directLineApisEndpoint, toolbarTitle, flowName, version);
            Activity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "activity");
            return;
        }
        // Incomplete configuration is reported instead of launching.
        this.errorReporter.report("#AU002", flowName, version, title);
    }
}
