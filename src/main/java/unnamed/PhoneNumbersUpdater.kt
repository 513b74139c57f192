package unnamed

import com.elrefen.web.bridge.PhoneNumberDTO

/**
 * Writes phone numbers a page sends back to the device's contacts.
 */
interface PhoneNumbersUpdater {
    suspend fun update(phoneNumbers: List<PhoneNumberDTO>)
}
