package unnamed

import com.elrefen.commons.log.Logger

/**
 * The app's side of the Salesforce Marketing Cloud SDK, which this build does not carry: it keeps
 * what the app gives the SDK (its configuration, whether it is on, the contact key and push token)
 * and logs the events it would send; nothing leaves the device.
 */
class MarketingCloudSdk {

    var config: MarketingCloudSdkConfig? = null
        private set

    var enabled = false
        private set

    var contactKey: String? = null
        private set

    var pushToken: String? = null
        private set

    fun initialize(config: MarketingCloudSdkConfig) {
        this.config = config
        this.contactKey = config.contactKey
        Logger.d(TAG, "initialize")
    }

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }

    fun setContactKey(contactKey: String) {
        this.contactKey = contactKey
    }

    fun setPushToken(pushToken: String) {
        this.pushToken = pushToken
    }

    fun logEvent(eventName: String) {
        if (enabled) {
            Logger.d(TAG, "event $eventName")
        }
    }

    private companion object {
        const val TAG = "MarketingCloudSdk"
    }
}
