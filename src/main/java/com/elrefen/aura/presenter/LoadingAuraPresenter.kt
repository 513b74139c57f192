/*
 * Opens the Aura SDK for a loading screen, preferring a conversation configuration cached in
 * preferences. With a cached copy, onCreate asks the API client for a token and launches with it;
 * without one, or through the refresh callback handed to fetchToken, getNewConfig loads the
 * configuration from the repository instead. Both paths end by closing the view.
 */
package com.elrefen.aura.presenter

import com.elrefen.assistant.data.model.AssistantConversationConfigDO
import com.elrefen.aura.OpenAuraSdk
import com.elrefen.deferred.ExecutionScope
import com.elrefen.deferred.attempt
import com.elrefen.deferred.map
import com.elrefen.deferred.mapError
import unnamed.ApiClientHolder
import unnamed.AppComponent
import unnamed.AuraConversationConfig
import unnamed.AuraErrorLogger
import unnamed.AuraSdkClient
import unnamed.FragmentModule
import unnamed.LoadingAuraView
import unnamed.PreferenceKeys

class LoadingAuraPresenter constructor(
    val repository: FragmentModule,
    val openAuraSdk: OpenAuraSdk,
    val dispatcher: ApiClientHolder,
    val errorLogger: AuraErrorLogger,
    val appComponent: AppComponent
) {

    fun onCreate(
        view: LoadingAuraView,
        origin: String?,
        toolbarTitle: String?
    ) {
        // The stored AssistantConversationConfigDO is copied field by field into an
        // AuraConversationConfig; a null read leaves cachedConfiguration null and sends control to
        // getNewConfig.
        val cachedConfiguration = appComponent.dataComponent.preferences.storage
            .read(PreferenceKeys.assistantConversationConfig, AssistantConversationConfigDO::class.java)
            ?.let { configuration ->
                with(configuration) {
                    AuraConversationConfig(
                        token = token,
                        auraId = auraId,
                        channelId = channelId,
                        auraDeploymentEnvironment = auraDeploymentEnvironment,
                        auraCognitiveApisEndpoint = auraCognitiveApisEndpoint,
                        directLineApisEndpoint = directLineApisEndpoint
                    )
                }
            }

        if (cachedConfiguration != null) {
            // Handed to fetchToken so it can fall back to loading a new configuration from the
            // repository.
            val runOnRefreshIfNecessary = { getNewConfig(view, origin, toolbarTitle) }
            // The holder's client must be an AuraSdkClient, otherwise this cast throws
            // ClassCastException.
            val aseMainApisClientHolder: AuraSdkClient = dispatcher
                .client as AuraSdkClient
            aseMainApisClientHolder
                .fetchToken(runOnRefreshIfNecessary) { token ->
                    openAuraSdk.launch(cachedConfiguration.copy(token = token), origin, toolbarTitle)
                    with(view) { close() }
                }
        } else {
            getNewConfig(view, origin, toolbarTitle)
        }
    }

    fun getNewConfig(view: LoadingAuraView, origin: String?, toolbarTitle: String?) {
        // All three steps run on the main scope bound to the view; a load failure is logged with
        // the origin and title, and the last step closes the view while ignoring its three
        // arguments.
        repository.getConversationConfig()
            .map(ExecutionScope.Main.ViewBound(view)) { conversationConfig ->
                openAuraSdk.launch(conversationConfig, origin, toolbarTitle)
            }.mapError(ExecutionScope.Main.ViewBound(view)) {
                errorLogger.logError("#AU001", origin, toolbarTitle)
            }.attempt(ExecutionScope.Main.ViewBound(view)) { _, _, _ ->
                with(view) { close() }
            }
    }
}
