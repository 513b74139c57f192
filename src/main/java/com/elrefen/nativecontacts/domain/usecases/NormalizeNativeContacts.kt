package com.elrefen.nativecontacts.domain.usecases

import unnamed.ContactsPermissionChecker
import unnamed.NormalizedContactsRepository

/**
 * Normalizes the phone's contacts once the contacts permissions are granted.
 */
class NormalizeNativeContacts(
    @JvmField val permissionChecker: ContactsPermissionChecker,
    @JvmField val contactsRepository: NormalizedContactsRepository
) {
    fun normalize() {
        contactsRepository.normalize()
    }
}
