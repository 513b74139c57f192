/*
 * Loads a conversation config and opens the chat SDK with it, or reports failure. fromRetry takes
 * the config from configSource, then on a background scope runs the caller's hook and passes the
 * config to launch. Any failure in that chain reaches onError on the main scope. launch logs an
 * error code instead of opening the SDK when a required endpoint or channel is null.
 */
package com.elrefen.aura

import android.app.Activity
import com.elrefen.aura.sdk.AuraSdkConfig
import com.elrefen.deferred.ExecutionScope
import com.elrefen.deferred.map
import com.elrefen.deferred.mapError
import unnamed.AuraConversationConfig
import unnamed.AuraErrorLogger
import unnamed.AuraSdkClient
import unnamed.DefaultAuraSdkClient
import unnamed.FragmentModule
import unnamed.StringResources

class OpenAuraSdk(
    sdkLauncher: DefaultAuraSdkClient,
    val configSource: FragmentModule,
    val activity: Activity,
    val errorLogger: AuraErrorLogger
) {
    /**
     * Exposes the concrete launcher only through the AuraSdkClient type.
     */
    val sdkLauncher: AuraSdkClient = sdkLauncher

    /**
     * beforeLaunch runs on the background scope, not the main thread, and onError gets no error
     * detail.
     */
    fun fromRetry(beforeLaunch: () -> Unit, onError: () -> Unit, origin: String?, toolbarTitle: String?) {
        configSource.getConversationConfig()
            .map(ExecutionScope.Background.Default) {
                beforeLaunch()
                launch(it, origin, toolbarTitle)
            }
            .mapError(ExecutionScope.Main.Default) { onError() }
    }

    fun launch(conversationConfig: AuraConversationConfig, origin: String?, toolbarTitle: String?) {
        with(conversationConfig) {
            // The !! operators below rely on this early return having ruled out nulls in these
            // three fields.
            if (channelId == null || auraCognitiveApisEndpoint == null || directLineApisEndpoint == null) {
                errorLogger.logError("#AU002", origin, toolbarTitle)
                return
            }

            sdkLauncher.openSdk(AuraSdkConfig(
                auraId = auraId,
                token = token,
                auraDeploymentEnvironment = auraDeploymentEnvironment,
                channelId = channelId!!,
                locale = "pt-BR",
                skin = "VIVO",
                auraCognitiveApisEndpoint = auraCognitiveApisEndpoint!!,
                directLineApisEndpoint = directLineApisEndpoint!!,
                title = toolbarTitle ?: activity.getString(StringResources.aura_sdk_toolbar_title),
                auraIntent = origin,
                auraEntity = null
            ), activity)
        }
    }
}
