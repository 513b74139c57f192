package unnamed

import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The phone's contacts under their normalized numbers, kept in the native contacts repository's
 * storage; normalized, and the repository's state the web's contact matches wait for, turn true
 * once done.
 */
class NormalizedContactsRepository(private val nativeContacts: NativeContactsRepository) {
    @JvmField
    val normalized = MutableStateFlow(false)

    /**
     * Reads every phone number of the contacts with its contact's name, and keeps each contact
     * under its number normalized (keypad letters turned to digits, other characters dropped).
     */
    fun normalize() {
        val resolver = nativeContacts.nativeContacts.contentResolver
        // Given, middle and family name of each contact id.
        val names = HashMap<String, Array<String?>>()
        resolver.query(
            ContactsContract.Data.CONTENT_URI,
            ContactQueryConfig.DATA_PROJECTION,
            "mimetype = ?",
            arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE),
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                names[cursor.getString(0)] = arrayOf(cursor.getString(1), cursor.getString(2), cursor.getString(3))
            }
        }
        val contactsByNumber = HashMap<String, MutableList<NativeContact>>()
        resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            ContactQueryConfig.CONTACT_PROJECTION,
            "data1 IS NOT NULL",
            null,
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val contactId = cursor.getString(0)
                val rawNumber = cursor.getString(2)
                val name = names[contactId]
                val contact = NativeContact(contactId, name?.get(0), name?.get(1), name?.get(2), rawNumber,
                    cursor.getString(1), cursor.getString(3) ?: "")
                contactsByNumber.getOrPut(PhoneNumberUtils.normalizeNumber(rawNumber)) { ArrayList() }.add(contact)
            }
        }
        nativeContacts.normalizedStorage.entries.putAll(contactsByNumber)
        normalized.value = true
        nativeContacts.loadingState.value = true
    }
}
