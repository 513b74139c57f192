package com.elrefen.nativecontacts.domain.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.NativeContactsRepository
import unnamed.PhoneNumber

/**
 * Replaces the numbers of the device's contacts' phone rows, off the main thread, by its invoke
 * lambda (UpdatePhoneNumbersInvoke2).
 */
class UpdatePhoneNumbers(val repository: NativeContactsRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(phoneNumbers: List<PhoneNumber>) {
        withContext(Dispatchers.IO, UpdatePhoneNumbersInvoke2(this, phoneNumbers, null) as suspend CoroutineScope.() -> Any?)
    }
}
