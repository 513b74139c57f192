package unnamed

import com.elrefen.web.bridge.PhoneNumberDTO

/**
 * Gives the web bridge the phone numbers of the device's contacts.
 */
interface PhoneNumbersProvider {
    suspend fun invoke(): List<PhoneNumberDTO>
}
