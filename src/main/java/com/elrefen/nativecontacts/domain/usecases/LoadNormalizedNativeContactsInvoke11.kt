/*
 * Takes a map of numbers to new keys and keeps each entry whose key has native contacts. It then
 * stores those contacts in the repository cache under the entry's value.
 */
package com.elrefen.nativecontacts.domain.usecases

import kotlin.jvm.internal.Lambda
import unnamed.NativeContact

internal class LoadNormalizedNativeContactsInvoke11(private val context: LoadNormalizedNativeContacts, private val nativeContactsByNumber: Map<String, List<NativeContact>>):
    Lambda<Unit>(1), Function1<Map<String, String>, Unit> {
    override fun invoke(p1: Map<String, String>) {
        // Example: with contacts for "a" only, {"a" to "x", "b" to "y"} adds just "x" to those
        // contacts; if two kept entries share a value, toMap keeps the later one.
        val nativeContacts = p1.mapNotNull {
            val contacts = nativeContactsByNumber[it.key]
            if (contacts != null) {
                it.value to contacts
            } else null
        }.toMap()
        context.repository.cache.map.putAll(nativeContacts)
    }

}
