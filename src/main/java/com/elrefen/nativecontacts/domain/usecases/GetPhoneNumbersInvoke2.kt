/*
 * Coroutine body that reads phone rows from the contacts provider through the repository's content
 * resolver and returns them as a list of PhoneNumber values pairing each row id with its number.
 * invoke builds a fresh instance with create and runs invokeSuspend once with a successful Unit
 * result. The body has no suspension points, so the whole query finishes inside that single call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elrefen.nativecontacts.domain.usecases

import android.provider.ContactsContract
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.ContactQueryConfig
import unnamed.PhoneNumber

@DebugMetadata(c = "com.elrefen.nativecontacts.domain.usecases.GetPhoneNumbers\$invoke\$2", f = "GetPhoneNumbers.kt", l = [], m = "invokeSuspend")
internal class GetPhoneNumbersInvoke2(private val useCase: GetPhoneNumbers, completion: Continuation<Any?>?):
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result passed in is rethrown here, before any query is made.
        result.getOrThrow()
        val dataSource = useCase.repository.nativeContacts
        val phoneNumbers = ArrayList<PhoneNumber>()
        // The selection leaves out rows whose number is null; if the resolver returns no cursor,
        // the method returns an empty list.
        dataSource.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            ContactQueryConfig.PHONE_PROJECTION,
            "data1 IS NOT NULL",
            null,
            null,
        )?.use { cursor ->
            val numberIndex = cursor.getColumnIndex("data1")
            val idIndex = cursor.getColumnIndex("_id")
            while (cursor.moveToNext()) {
                val number = cursor.getString(numberIndex)
                val id = cursor.getString(idIndex)
                // The !! on id throws NullPointerException for a row without an id, and that
                // aborts the whole read.
                phoneNumbers.add(PhoneNumber(id!!, number!!))
            }
        }
        return phoneNumbers
    }

    /**
     * The value argument is ignored; the new instance keeps the same use case and is bound to the
     * given completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return GetPhoneNumbersInvoke2(useCase, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as GetPhoneNumbersInvoke2).invokeSuspend(Result.success(Unit))
    }

}
