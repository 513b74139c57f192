package unnamed

import com.elrefen.nativecontacts.domain.usecases.UpdatePhoneNumbers
import com.elrefen.web.bridge.PhoneNumberDTO

/**
 * Writes the numbers a page sends back into the device's contacts, each on the contact data row its
 * id names, through the native contacts use case.
 */
class DefaultPhoneNumbersUpdater(private val updatePhoneNumbers: UpdatePhoneNumbers) : PhoneNumbersUpdater {
    override suspend fun update(phoneNumbers: List<PhoneNumberDTO>) =
        updatePhoneNumbers(phoneNumbers.map { PhoneNumber(it.id, it.value) })
}
