package com.elrefen.nativecontacts.domain.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.NativeContactsRepository
import unnamed.PhoneNumber

/**
 * The phone numbers of the device's contacts, read off the main thread by its invoke lambda
 * (GetPhoneNumbersInvoke2).
 */
class GetPhoneNumbers(val repository: NativeContactsRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): List<PhoneNumber> =
        withContext(Dispatchers.IO, GetPhoneNumbersInvoke2(this, null) as suspend CoroutineScope.() -> List<PhoneNumber>)
}
