/*
 * Lets the web side pick a contact. handle opens the system picker filtered to phone or email
 * entries and registers a callback for the GET_CONTACTS_DATA result. That callback runs a
 * ContactPickTask on the job dispatcher, with this handler passed into the task, and replies on
 * the main executor with the picked data or an error. findPostalAddress reads the first stored
 * postal address for a contact id from the contacts provider.
 */
package com.elrefen.web.bridge.messagehandlers

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.deferred.ExecutionThread
import com.elrefen.deferred.PromiseCallbacks
import com.elrefen.web.RequestCode
import com.elrefen.web.bridge.ContactAddressDTO
import com.elrefen.web.bridge.ContactDataFilter
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.GetContactData
import com.elrefen.web.bridge.Message
import unnamed.ActivityResultHandler
import unnamed.BridgeMessageHandler
import unnamed.ContactPickTask
import unnamed.JobResultSink
import unnamed.ResponseSender
import unnamed.getColumnString

class GetContactDataMessageHandler(
    private val responseSender: ResponseSender,
    private val resultHandler: ActivityResultHandler,
    private val jobDispatcher: JobResultSink,
    private val context: Context
) : BridgeMessageHandler<GetContactData> {

    override fun handle(message: Message<GetContactData>) {
        try {
            // A missing payload or filter defaults to PHONE, so both the picker intent and the
            // task get a concrete filter.
            val contactDataFilter = message.payload?.filter ?: ContactDataFilter.PHONE

            // The action lambda runs later, when the activity result for this request code
            // arrives; it keeps only the result's second component, the returned data.
            resultHandler.startForResult(
                requestCode = RequestCode.GET_CONTACTS_DATA,
                action = { (_, data) ->
                    jobDispatcher.execute(
                        JobConfig.DEFAULT,
                        ContactPickTask(data, contactDataFilter, this@GetContactDataMessageHandler)
                    ).let { promise ->
                        PromiseCallbacks.onFail(
                            promise = PromiseCallbacks.onDone(promise, ExecutionThread.Main.Default) {
                                // A null task result is treated as failure and answered with
                                // "Picked contact data not found" rather than with an empty
                                // response.
                                it?.also {
                                    responseSender.send(message.response(it))
                                } ?: responseSender.send(
                                    message.error(
                                        errorType = ErrorType.INTERNAL_ERROR,
                                        description = "Picked contact data not found"
                                    )
                                )
                            },
                            executor = ExecutionThread.Main.Default
                        ) {
                            // A failed task is reported with the throwable's own message when it
                            // has one, otherwise with a generic text.
                            responseSender.send(
                                message.error(
                                    errorType = ErrorType.INTERNAL_ERROR,
                                    description = it.message ?: "Unexpected error"
                                )
                            )
                        }
                    }
                },
                intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).apply {
                    // The when covers every ContactDataFilter value with no else branch, so a new
                    // filter value must be given a MIME type here before this compiles.
                    type = when (contactDataFilter) {
                        ContactDataFilter.PHONE -> CommonDataKinds.Phone.CONTENT_TYPE
                        ContactDataFilter.EMAIL -> CommonDataKinds.Email.CONTENT_TYPE
                    }
                }
            )
        } catch (activityNotFound: ActivityNotFoundException) {
            // An ActivityNotFoundException thrown while the picker is being started is answered
            // here with an error, so the web side still gets a reply.
            responseSender.send(
                message.error(
                    ErrorType.INTERNAL_ERROR,
                    activityNotFound.message ?: "App to pick contacts not found"
                )
            )
        }
    }

    /** Returns the first postal address stored for the given contact, or null if it has none. */
    @SuppressLint("Range")
    fun findPostalAddress(contactId: String): ContactAddressDTO? {
        // Only street, city, country and postcode are read; the contact id and the postal MIME
        // type are bound as selection arguments rather than concatenated into the query.
        val projection = arrayOf(
            CommonDataKinds.StructuredPostal.STREET,
            CommonDataKinds.StructuredPostal.CITY,
            CommonDataKinds.StructuredPostal.COUNTRY,
            CommonDataKinds.StructuredPostal.POSTCODE
        )
        // Stays null when the query returns no cursor or no matching row, which is what the caller
        // receives in those cases.
        var contactAddress: ContactAddressDTO? = null

        val cursor =
            context.contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                projection,
                "${ContactsContract.Data.CONTACT_ID} =? AND ${CommonDataKinds.StructuredPostal.MIMETYPE} =?",
                arrayOf(
                    contactId,
                    CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE

                ),
                null,
                null
            )

        cursor?.apply {
            // Only the first matching row is used; any further addresses for the same contact are
            // ignored.
            if (moveToFirst()) {
                contactAddress = ContactAddressDTO(
                    street = getColumnString(CommonDataKinds.StructuredPostal.STREET),
                    city = getColumnString(CommonDataKinds.StructuredPostal.CITY),
                    postalCode = getColumnString(CommonDataKinds.StructuredPostal.POSTCODE),
                    country = getColumnString(CommonDataKinds.StructuredPostal.COUNTRY)
                )
            }
            // The cursor is closed whether or not a row was found.
            close()
        }

        return contactAddress
    }
}
