/*
 * Sends app analytics to Firebase, a marketing tracker, Medallia, Adobe and an event listener, and
 * adds context about the current screen read from screenStateBL. Most events pass through
 * dispatchEvent. It copies the properties and adds screenId, screenName and previousScreenName. It
 * then checks Firebase's limits and logs to Firebase only when those pass. Its caller's callback
 * runs whether the check passed or not. Screen views take their own path in trackScreen and fire
 * only when the update result is Changed. analyticsRepository keeps the names of the user
 * properties that were set, so clearUserProperties can unset them later.
 */
package com.elrefen.statistics.analytics.domain

import com.google.firebase.analytics.FirebaseAnalytics
import com.elrefen.commons.log.Logger
import com.elrefen.statistics.analytics.AnalyticsMapper
import com.elrefen.statistics.analytics.FirebaseAnalyticsTracker
import com.elrefen.statistics.config.AreDevelopmentStatisticsEnabled
import unnamed.AdobeAnalytics
import unnamed.AnalyticsCampaign
import unnamed.AnalyticsRepository
import unnamed.AnalyticsTracker
import unnamed.BundleMapper
import unnamed.CustomAnalyticsEvent
import unnamed.FirebaseNameValidator
import unnamed.MarketingAnalyticsTracker
import unnamed.MedalliaAnalytics
import unnamed.OnNewAnalyticsEvent
import unnamed.ScreenData
import unnamed.TypedEvent

private const val TAG = "EnabledAnalyticsTracker"
private const val KEY_SCREEN_ID = "screenId"
private const val SCREEN_NAME_KEY = "screenName"
private const val KEY_PREVIOUS_SCREEN_NAME = "previousScreenName"
private const val KEY_CONTENT_GROUP = "content_group"
private const val KEY_CONTENT_CATEGORY = "content_category"
private const val KEY_CONTENT = "content"
/**
 * Filler for content_group, content_category and content when the screen data leaves them out; see
 * buildEventProperties.
 */
private const val DEFAULT_VALUE = "not_apply"
private const val KEY_SCREEN_NAME = "screen_name"
private const val EVENT_SCREEN_VIEW = "screen_view"
private const val ADOBE_SCREEN_EVENT_NAME = "screenView"
private const val CONTENT_ITEMS_KEY = "items"
private const val SELECT_CONTENT_KEY = "select_content"
private const val ITEM_NAME_KEY = "item_name"
private const val EVENT_CUSTOM_CATEGORY = "eventCategory"
private const val EVENT_CUSTOM_ACTION = "eventAction"
private const val EVENT_CUSTOM_LABEL = "eventLabel"
private const val EVENT_CUSTOM_VALUE = "eventValue"
private const val NULL_LABEL = "null_label"
private const val EVENT_CAMPAIGN = "analytics_campaign"
/**
 * The only property key on the LOGIN event built by trackLogin.
 */
private const val KNOWN_EVENT_PROVIDER = "SIGN_UP_METHOD"
private const val EVENT_LOGIN = "LOGIN"
private const val LIMIT_PARAMETER_VALUE_SIZE = 100
private const val LIMIT_MAX_PARAMETER_SIZE = 25

/**
 * Implements AnalyticsTracker by reading screen state at call time, so an event's context is
 * whatever screenStateBL holds when the event is tracked.
 */
class EnabledAnalyticsTracker(
    private val firebaseAnalyticsTracker: FirebaseAnalyticsTracker,
    private val marketingAnalyticsTracker: MarketingAnalyticsTracker,
    private val areDevelopmentStatisticsEnabled: AreDevelopmentStatisticsEnabled,
    private val analyticsRepository: AnalyticsRepository,
    private val screenStateBL: ScreenStateBL,
    private val onNewAnalyticsEvent: OnNewAnalyticsEvent,
    private val medalliaAnalytics: MedalliaAnalytics,
    private val adobeAnalytics: AdobeAnalytics
) : AnalyticsTracker {

    /**
     * Only the name goes to analyticsRepository, not the value; clearUserProperties relies on that
     * record to know what to null out on Firebase.
     */
    override fun setUserProperty(name: String, property: String?) {
        Logger.d(TAG, "setUserProperty: $name with value: $property")
        analyticsRepository.setProperty(name)
        firebaseAnalyticsTracker.setUserProperty(name, property)
    }

    /**
     * Denies analytics storage consent first, then stops collection, then resets the stored
     * analytics data.
     */
    override fun disableCollection() {
        firebaseAnalyticsTracker.setConsent(
            mapOf(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED)
        )
        firebaseAnalyticsTracker.setAnalyticsCollectionEnabled(false)
        firebaseAnalyticsTracker.resetAnalytics()
    }

    override fun enableCollection() {
        firebaseAnalyticsTracker.init()
    }

    override fun clearUserProperties() {
        // The stored names are read before removeProperty runs, and each one is then cleared on
        // Firebase by setting it to null.
        analyticsRepository.getProperties().let { listStringProperties ->
            analyticsRepository.removeProperty()
            listStringProperties.forEach { property ->
                Logger.d(TAG, "Clear Property: $property")
                firebaseAnalyticsTracker.setUserProperty(property, null)
            }
        }
    }

    override fun trackDevelopmentCounterEvent(counterEvent: DevelopmentEvent.CounterEvent) {
        // The counter event is mapped and sent through track only under the ifTrue gate on
        // areDevelopmentStatisticsEnabled(), so it never reaches onNewAnalyticsEvent.
        areDevelopmentStatisticsEnabled().ifTrue {
            val event = AnalyticsMapper.mapDevelopmentEvent(counterEvent)
            track(event)
        }
    }

    override fun trackDevelopmentTimerEvent(timerEvent: DevelopmentEvent.TimerEvent) {
        areDevelopmentStatisticsEnabled().ifTrue {
            val event = AnalyticsMapper.mapDevelopmentEvent(timerEvent)
            track(event)
        }
    }

    override fun trackScreen(screenData: ScreenData, updateResult: ScreenUpdateResult) {
        val screenName = screenStateBL.screenName
        val previousScreenName = screenStateBL.previousScreenName
        val screenId = screenStateBL.screenIdProvider.get()

        // Each call to buildEventProperties creates a new map, so screen_name added below for
        // Firebase does not appear in the Adobe copy.
        val eventProperties = buildEventProperties(
            screenData,
            screenName,
            previousScreenName,
            screenId
        )
        val adobeEventProperties = buildEventProperties(
            screenData,
            screenName,
            previousScreenName,
            screenId
        )

        when (updateResult) {
            ScreenUpdateResult.Changed -> {
                val name: String = screenData.screenName
                // screen_name is the name Firebase uses for screen views; it sits beside the
                // screenName key taken from state.
                eventProperties[KEY_SCREEN_NAME] = name
                Logger.d(TAG, "trackEvent: $EVENT_SCREEN_VIEW with values: $eventProperties")
                val bundleParams = BundleMapper.toBundle(eventProperties)
                // This log goes straight to Firebase and skips dispatchEvent's name and size
                // checks.
                firebaseAnalyticsTracker.logEvent(EVENT_SCREEN_VIEW, bundleParams)
                onNewAnalyticsEvent(EVENT_SCREEN_VIEW, null, eventProperties)
                marketingAnalyticsTracker.trackScreenView(screenData.screenName)
                // The Adobe copy goes through track, so it is validated. dispatchEvent also
                // overwrites its screenId with a fresh read from the provider.
                track(
                    Pair(
                        ADOBE_SCREEN_EVENT_NAME,
                        adobeEventProperties
                    )
                )
                medalliaAnalytics.trackScreen(screenData.screenName)
                adobeAnalytics.trackScreen(screenData.screenName)

                Logger.d(TAG, "updateScreenId: ${screenStateBL.screenIdProvider}")
            }

            // A repeated screen sends nothing to any tracker.
            ScreenUpdateResult.Unchanged -> {
                Logger.d(TAG, "screenName not tracked because is equal to previous one")
            }
        }
    }

    /**
     * The listener gets the properties after dispatchEvent has enriched them. Medallia gets the
     * event's original properties, and only when a screen name is known.
     */
    override fun trackEvent(event: AnalyticsEvent) {
        val screenName = screenStateBL.screenName
        dispatchEvent(
            Pair(
                event.name,
                event.properties
            )
        ) { key, properties ->
            onNewAnalyticsEvent.invoke(key, screenName, properties)
        }
        screenName?.let {
            medalliaAnalytics.trackEvent(it, event.name, event.properties)
        }
    }

    /**
     * Works the same way as trackEvent for events that come from a web view.
     */
    override fun trackWebViewEvent(event: String, properties: LinkedHashMap<String, Any>) {
        val screenName = screenStateBL.screenName
        dispatchEvent(
            Pair(
                event,
                properties
            )
        ) { eventName, properties ->
            onNewAnalyticsEvent.invoke(eventName, screenName, properties)
        }
        screenName?.let {
            medalliaAnalytics.trackEvent(it, event, properties)
        }
    }

    override fun trackCampaign(campaign: AnalyticsCampaign) {
        // The five campaign fields are written through AnalyticsMapper.putParameter in a fixed
        // order. They are sent with track, so the listener is not called.
        val properties = LinkedHashMap<String, Any>()
        AnalyticsMapper.putParameter("campaign", campaign.campaign, properties)
        AnalyticsMapper.putParameter("medium", campaign.medium, properties)
        AnalyticsMapper.putParameter("source", campaign.source, properties)
        AnalyticsMapper.putParameter("content", campaign.content, properties)
        AnalyticsMapper.putParameter("term", campaign.term, properties)
        track(
            Pair(
                EVENT_CAMPAIGN,
                properties
            )
        )
    }

    override fun trackTypedEvent(event: TypedEvent.Payload) {
        track(event = AnalyticsMapper.mapTypedEvent(event))
    }

    /**
     * The category becomes the event name. Example: category "video", action "play", no label and
     * no value give eventLabel = null_label and eventValue = 0.
     */
    override fun trackCustomEvent(event: CustomAnalyticsEvent) {
        val properties = LinkedHashMap<String, Any>()

        val category = event.category
        properties[EVENT_CUSTOM_CATEGORY] = category

        val action = event.action
        properties[EVENT_CUSTOM_ACTION] = action

        val label = event.label
        val labelText = if (label.isPresent && label.get() != null) {
            label.get()
        } else {
            NULL_LABEL
        }
        properties[EVENT_CUSTOM_LABEL] = labelText

        properties[EVENT_CUSTOM_VALUE] = event.value.orElse(0)

        val screenName = screenStateBL.screenName
        dispatchEvent(
            Pair(
                category,
                properties
            )
        ) { key, properties ->
            onNewAnalyticsEvent.invoke(key, screenName, properties)
        }
        screenName?.let {
            // Medallia gets the raw label, or null, not the null_label placeholder used for
            // Firebase.
            medalliaAnalytics.trackCustomEvent(it, action, category, label.orElse(null))
        }
    }

    override fun trackLogin(provider: String) {
        val properties = LinkedHashMap<String, Any>()
        // Example: provider "email" is sent as LOGIN with SIGN_UP_METHOD = email.
        properties[KNOWN_EVENT_PROVIDER] = provider
        track(
            event = Pair(
                EVENT_LOGIN,
                properties
            )
        )
    }

    /**
     * Uses a no-op callback. Events sent this way reach Firebase, and the marketing tracker for
     * select_content, but never onNewAnalyticsEvent.
     */
    private fun track(event: Pair<String, Map<String, Any>>) {
        dispatchEvent(event) { _, _ -> }
    }

    private fun dispatchEvent(
        event: Pair<String, Map<String, Any>>,
        dispatch: (key: String, event: Map<String, Any>) -> Unit
    ) {
        val key = event.first
        val values = event.second
        // Copies the input so the caller's map is not changed. screenId is always replaced with
        // the provider's current value, even if the caller gave one.
        val properties = LinkedHashMap<String, Any>().apply {
            putAll(values)
            this[KEY_SCREEN_ID] = screenStateBL.screenIdProvider.get()
        }
        val screenName = screenStateBL.screenName
        // A screenName the caller supplied wins. State adds one only when the key is absent and
        // state has a non-null name.
        if (properties.containsKey(SCREEN_NAME_KEY).not()) {
            if (screenName != null) {
                properties[SCREEN_NAME_KEY] = screenName
            } else {
                properties.remove(SCREEN_NAME_KEY)
            }
        }
        val previousScreenName = screenStateBL.previousScreenName
        // previousScreenName follows the same rule: the caller's value is kept, and state fills it
        // in only when the key is missing.
        if (properties.containsKey(KEY_PREVIOUS_SCREEN_NAME).not()) {
            if (previousScreenName != null) {
                properties[KEY_PREVIOUS_SCREEN_NAME] = previousScreenName
            } else {
                properties.remove(KEY_PREVIOUS_SCREEN_NAME)
            }
        }
        Logger.d(TAG, "trackEvent: $key with values: $properties")
        // Firebase limits: a String value may be at most 100 characters, names must pass the
        // validator and not be reserved, and the total may be at most 25 entries, the added
        // screen ones included. Non-String values skip the length check.
        val isValidEvent = FirebaseNameValidator.isValidName(key) &&
                properties.keys.all {
                    ((properties[it] as? String)?.length ?: 0) <= LIMIT_PARAMETER_VALUE_SIZE &&
                            !FirebaseNameValidator.reservedNames.contains(it) &&
                            FirebaseNameValidator.isValidName(it)
                } && properties.size <= LIMIT_MAX_PARAMETER_SIZE

        // Example: 23 caller properties plus screenId, screenName and previousScreenName make 26
        // entries, which is over 25. Firebase then gets nothing and only an error is logged.
        if (isValidEvent) {
            val bundleParams = BundleMapper.toBundle(properties)
            firebaseAnalyticsTracker.logEvent(key, bundleParams)
        } else {
            Logger.error(TAG, "Invalid data $key $properties")
        }
        // For select_content, the item name comes from the first element of items. Example: items
        // = [{item_name: "shoes"}] gives "shoes". A missing or empty list, a non-map element or a
        // non-String name gives null.
        val itemName = if (key == SELECT_CONTENT_KEY) {
            (properties[CONTENT_ITEMS_KEY] as? List<*>)
                ?.firstOrNull()
                ?.let { it as? Map<*, *> }
                ?.get(ITEM_NAME_KEY)
                ?.let { it as? String }
        } else {
            null
        }
        // Runs whether or not Firebase accepted the event.
        itemName?.let {
            marketingAnalyticsTracker.trackSelectedItem(it)
        }

        // The callback always gets the enriched properties, including screenId, even when Firebase
        // rejected the event.
        dispatch(key, properties)
    }

    /**
     * Screen data goes in first, then non-null state values replace any screenName or
     * previousScreenName keys it had, and screenId is always set. The content keys get not_apply
     * only when missing. Example: properties {content: "x"} keep content = x and set content_group
     * and content_category to not_apply.
     */
    private fun buildEventProperties(
        screenData: ScreenData,
        screenName: String?,
        previousScreenName: String?,
        screenId: String
    ) = LinkedHashMap<String, Any>().apply {
        putAll(screenData.properties)
        screenName?.let { this[SCREEN_NAME_KEY] = it }
        previousScreenName?.let { this[KEY_PREVIOUS_SCREEN_NAME] = it }
        this[KEY_SCREEN_ID] = screenId

        if (containsKey(KEY_CONTENT_GROUP).not()) {
            this[KEY_CONTENT_GROUP] = DEFAULT_VALUE
        }
        if (containsKey(KEY_CONTENT_CATEGORY).not()) {
            this[KEY_CONTENT_CATEGORY] = DEFAULT_VALUE
        }
        if (containsKey(KEY_CONTENT).not()) {
            this[KEY_CONTENT] = DEFAULT_VALUE
        }
    }
}
