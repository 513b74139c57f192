/*
 * Tracks two maps from monitored config tag key to last seen version, one kept only while the
 * account is enabled and one kept regardless, and registers their union under "configListener.1"
 * each time the highway reports CONNECTED. Incoming "configListener.1.onConfigChange" messages
 * update the stored versions and forward each (tag key, value) pair on configChangesSubject, so
 * the next registration reports the versions already received. Versions start as the string
 * "null". Disabling the account empties the authenticated map, and the next CONNECTED event while
 * enabled refills it from its provider. Both subscriptions made in start are collected in one
 * DisposableBag.
 */
package com.elrefen.apiclient.core.highway.capabilities

import com.elrefen.apiclient.core.highway.ApiHighway
import com.elrefen.apiclient.core.highway.Step
import com.elrefen.apiclient.core.highway.requests.UpdateCapabilityApiRequest
import com.elrefen.commons.log.Logger
import unnamed.Capability
import unnamed.DisposableBag
import unnamed.GetAuthenticatedMonitoredConfigTags
import unnamed.GetNotAuthenticatedMonitoredConfigTags
import unnamed.HighwayEvent
import unnamed.IncomingMessage
import unnamed.IsAccountEnabledObservable
import unnamed.MoshiJson
import unnamed.Observable
import unnamed.StepEvent
import unnamed.Subject

/**
 * Also forms the incoming method name "configListener.1.onConfigChange".
 */
private const val CAPABILITY = "configListener.1"
private const val LOG_TAG = "ConfigChangeListener"

class ConfigChangeListener(val moshiJson: MoshiJson, private val getAuthenticatedMonitoredConfigTags: GetAuthenticatedMonitoredConfigTags, private val getNotAuthenticatedMonitoredConfigTags: GetNotAuthenticatedMonitoredConfigTags, private val isAccountEnabledObservable: IsAccountEnabledObservable) :
    Capability {

    val configChangesSubject = Subject<Pair<String, Any?>>()
    private lateinit var apiHighway: ApiHighway
    private val subscriptions = DisposableBag()

    /**
     * Read and written only from the two subscribers set up in start.
     */
    val authenticatedTags = mutableMapOf<String, String>()
    val notAuthenticatedTags = mutableMapOf<String, String>()

    override fun start(apiHighway: ApiHighway, upstream: Observable<HighwayEvent>) {
        this.apiHighway = apiHighway

        val connectionState = upstream.filter { it is StepEvent }.map { it as StepEvent }
        // distinctUntilChanged drops repeated equal flags, so only a real change in the flag or a
        // new step event re-runs the subscriber.
        val canLogin = isAccountEnabledObservable.get().distinctUntilChanged()
        Observable.combineLatest(connectionState,canLogin){ event, canLogin ->
           Pair(event, canLogin)
            }.subscribe { (connection, isLoginEnabled) ->
                Logger.d(LOG_TAG, "New values: $connection, $isLoginEnabled")
                // This runs for every step, not only CONNECTED, so disabling the account while
                // disconnected still drops the authenticated tags before the next registration.
                if (!isLoginEnabled) {
                    Logger.d(LOG_TAG, "Clearing authenticated tags")
                    authenticatedTags.clear()
                }

                if (connection.step == Step.CONNECTED) {
                    initializeNotAuthenticatedTagsIfNeeded()
                    if (isLoginEnabled) {
                        initializeAuthenticatedTagsIfNeeded()
                    }
                    // An empty union sends nothing, for example when neither provider returns any
                    // tags.
                    if (notAuthenticatedTags.isNotEmpty() || authenticatedTags.isNotEmpty()) {
                        // With Kotlin map plus the right-hand map wins on a shared key, so a key
                        // present in both maps is sent with its not-authenticated version.
                        val tags = authenticatedTags + notAuthenticatedTags
                        val params = mapOf("tags" to tags)
                        Logger.d(LOG_TAG, "Registering capabilities  $params")
                        this.apiHighway.sendPromiseRequest(UpdateCapabilityApiRequest(CAPABILITY, params))
                    } else {
                        Logger.d(LOG_TAG, "No capabilities to register")
                    }
                }
            }.also { subscriptions.add(it) }

        upstream.filter { it is IncomingMessage }
            .map { it as IncomingMessage }
            .filter { it.method == "$CAPABILITY.onConfigChange" }
            .subscribe { message->
                Logger.d(LOG_TAG, "handleIncomingMessage $message")
                moshiJson.fromJson(
                    message.message, ConfigChangeMessageDTO::class.java
                )?.let { configChange ->
                    Logger.d(LOG_TAG, "configChange ${configChange.params}")
                    configChange.params.tags.forEach { (tagKey, tagValue) ->
                        val version = tagValue.version
                        val value = tagValue.value
                        Logger.d(LOG_TAG, "processing key $tagKey with version $version and value $value")
                        // A key missing from the authenticated map is stored in the
                        // not-authenticated map even if no provider listed it; e.g. an unknown key
                        // "k" with version "3" is added there and included in every later
                        // registration.
                        if (authenticatedTags.containsKey(tagKey)){
                            authenticatedTags[tagKey] = tagValue.version
                        }else{
                            notAuthenticatedTags[tagKey] = tagValue.version
                        }
                        // The value is forwarded for every tag in the message, whichever map
                        // received its version.
                        configChangesSubject.onNext(tagKey to value)
                    }
                }
            }.also { subscriptions.add(it) }
    }

    /**
     * The provider is queried on each call, but its list is used only while the map is empty;
     * nothing in this class empties this map, so it is filled just once.
     */
    private fun initializeNotAuthenticatedTagsIfNeeded() {
        val notAuthenticatedTagList = getNotAuthenticatedMonitoredConfigTags.get()
        Logger.d(LOG_TAG, "initializeNotAuthenticatedTagsIfNeeded $notAuthenticatedTagList")
        if (notAuthenticatedTags.isEmpty()) {
            // Each key starts with the string "null" as its version until a config change supplies
            // a real one.
            notAuthenticatedTags.putAll(notAuthenticatedTagList.associate { it.tagKey to "null" })
            Logger.d(LOG_TAG, "Not authenticated tags to listen to $notAuthenticatedTags")
        } else {
            Logger.d(LOG_TAG, "Not authenticated tags already initialized $notAuthenticatedTags")
        }
    }

    /**
     * Same fill-once rule as the not-authenticated map, except this map is emptied whenever the
     * account becomes disabled, so it is reloaded after that.
     */
    private fun initializeAuthenticatedTagsIfNeeded() {
        val authenticatedTagList = getAuthenticatedMonitoredConfigTags.get()
        Logger.d(LOG_TAG, "initializeAuthenticatedTagsIfNeeded $authenticatedTagList")
        if (authenticatedTags.isEmpty()) {
            authenticatedTags.putAll(authenticatedTagList.associate { it.tagKey to "null" })
            Logger.d(LOG_TAG, "Authenticated tags to listen to $authenticatedTags")
        } else {
            Logger.d(LOG_TAG, "Authenticated tags already initialized $authenticatedTags")
        }
    }

}
