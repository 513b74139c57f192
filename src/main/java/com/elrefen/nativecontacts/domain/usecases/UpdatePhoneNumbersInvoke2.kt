/*
 * Coroutine body that writes new numbers into existing contacts data rows. It builds one update
 * operation per PhoneNumber, which selects the row by its id and sets data1 to the number. It
 * applies these operations through the repository's content resolver. invoke creates a fresh copy
 * holding the same use case and list and runs its body once. Nothing suspends, so all batches are
 * applied synchronously within that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elrefen.nativecontacts.domain.usecases

import android.content.ContentProviderOperation
import android.provider.ContactsContract
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.PhoneNumber

@DebugMetadata(c = "com.elrefen.nativecontacts.domain.usecases.UpdatePhoneNumbers\$invoke\$2", f = "UpdatePhoneNumbers.kt", l = [], m = "invokeSuspend")
internal class UpdatePhoneNumbersInvoke2(private val useCase: UpdatePhoneNumbers,
                                         private val phoneNumbers: List<PhoneNumber>,
                                         completion: Continuation<Any?>?):
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {


    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result passed in is rethrown here, before any operation is built or applied.
        result.getOrThrow()
        val repository = useCase.repository
        val dataSource = repository.nativeContacts
        val operations = phoneNumbers.map { phoneNumber ->
            ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                .withSelection("_id=?", arrayOf(phoneNumber.id))
                .withValue("data1", phoneNumber.number)
                .build()
        }
        // The updates are applied in batches of at most 499 operations.
        for (batch in operations.chunked(499)) {
            // For 1200 numbers this makes three calls of 499, 499 and 202 operations; an exception
            // from one call stops the loop but leaves earlier batches written, and an empty list
            // makes no call.
            dataSource.contentResolver.applyBatch("com.android.contacts", ArrayList(batch))
        }
        return Unit
    }

    /**
     * The value argument is ignored; the captured use case and number list are carried into the
     * new instance.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return UpdatePhoneNumbersInvoke2(useCase, phoneNumbers, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as UpdatePhoneNumbersInvoke2).invokeSuspend(Result.success(Unit))
    }

}
