/*
 * Answers a web request for contact data by opening the system contact picker filtered to phone or
 * email entries. It then runs a ContactDataJob on the picker's result and sends the outcome back
 * through the ResponseSender. The handler passes itself into the job. queryPostalAddress reads one
 * contact's postal address from the contacts provider.
 */
package com.elrefen.web.bridge

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.web.RequestCode
import unnamed.ActivityResultHandler
import unnamed.ContactDataJob
import unnamed.JobDispatcher
import unnamed.MessageHandler
import unnamed.ResponseSender
import unnamed.Schedulers
import unnamed.done
import unnamed.fail
import unnamed.getString

internal class GetContactDataMessageHandler(
  private val webMessageSender: ResponseSender,
  private val resultHandler: ActivityResultHandler,
  private val jobDispatcher: JobDispatcher,
  private val context: Context
) : MessageHandler<GetContactData> {

  override fun handle(message: Message<GetContactData>) {
    try {
      // A missing payload or filter falls back to PHONE, so the picker shows phone entries by
      // default.
      val contactType = message.payload?.filter ?: ContactDataFilter.PHONE
      val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).also {
        it.type = when (contactType) {
           ContactDataFilter.PHONE -> ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
           ContactDataFilter.EMAIL -> ContactsContract.CommonDataKinds.Email.CONTENT_TYPE
        }
      }

      // The second component of the activity result is cast to the returned Intent, and it shadows
      // the pick intent above. The job starts only once the picker reports back.
      resultHandler.startForResult(intent, RequestCode.GET_CONTACTS_DATA) { (_, intent) ->
        val promise = jobDispatcher.execute(
           JobConfig.DEFAULT,
           ContactDataJob(intent as Intent, contactType, this)
        )
        promise
           .done(Schedulers.Ui.Main) { contactData ->
             if (contactData != null) {
               webMessageSender.send(Message(message.methodId, message.id, contactData, message.error))
             } else {
               // A job that finishes with null is reported as an internal error, not as an empty
               // success.
               val errorType = ErrorType.INTERNAL_ERROR
               webMessageSender.send(message.errorResponse(errorType, "Picked contact data not found"))
             }
           }
           .fail(Schedulers.Ui.Main) {
             val errorType = ErrorType.INTERNAL_ERROR
             webMessageSender.send(message.errorResponse(errorType, it.message ?: "Unexpected error"))
           }
      }
    } catch (ex: ActivityNotFoundException) {
      // If starting the picker raises ActivityNotFoundException, the web gets an internal error
      // instead of waiting for a reply that will not come.
      val errorType = ErrorType.INTERNAL_ERROR
      webMessageSender.send(message.errorResponse(errorType, ex.message ?: "App to pick contacts not found"))
    }
  }

  @SuppressLint("Range")
  fun queryPostalAddress(contactId: String): ContactAddressDTO? {
    // The query keeps only this contact's postal rows by matching both CONTACT_ID and the
    // StructuredPostal item type in the Data table.
    val contentValues = context.contentResolver.query(
       ContactsContract.Data.CONTENT_URI, arrayOf(
       ContactsContract.CommonDataKinds.StructuredPostal.STREET,
       ContactsContract.CommonDataKinds.StructuredPostal.CITY,
       ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,
       ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE
    ),
       ContactsContract.Data.CONTACT_ID + " =? AND " + ContactsContract.Data.MIMETYPE + " =?",
       arrayOf(contactId, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE),
       null, null
    )

    // A null cursor gives null. Otherwise only the first postal row is read, and the cursor is
    // closed before the function returns.
    return contentValues?.run {
      val addressDTO = if (moveToFirst()) {
        ContactAddressDTO(
           getString(ContactsContract.CommonDataKinds.StructuredPostal.STREET),
           getString(ContactsContract.CommonDataKinds.StructuredPostal.CITY),
           getString(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY),
           getString(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE))
      } else {
        null
      }
      close()
      return addressDTO
    }
  }
}
