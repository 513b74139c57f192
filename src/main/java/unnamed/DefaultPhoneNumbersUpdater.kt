package unnamed

import android.content.ContentProviderOperation
import android.content.Context
import android.provider.ContactsContract
import com.elrefen.web.bridge.PhoneNumberDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Replaces the number of each contact data row named by its id in the device's contacts, off the
 * main thread, in batches of at most 499 operations as the native contacts use case applies them.
 */
class DefaultPhoneNumbersUpdater(private val context: Context) : PhoneNumbersUpdater {
    override suspend fun update(phoneNumbers: List<PhoneNumberDTO>) = withContext(Dispatchers.IO) {
        val operations = phoneNumbers.map { phoneNumber ->
            ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                .withSelection("${ContactsContract.Data._ID}=?", arrayOf(phoneNumber.id))
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber.value)
                .build()
        }
        for (batch in operations.chunked(499)) {
            context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ArrayList(batch))
        }
    }
}
