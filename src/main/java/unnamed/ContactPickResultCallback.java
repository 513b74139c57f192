/*
 * Turns the system contact picker's result into the reply to one web-bridge contact-data request.
 * invoke answers with an error at once when no contact came back. Otherwise answer runs on the
 * handler's job dispatcher, reads the picked row and its postal address from the contacts
 * provider, and sends the response through the handler's message sink.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.elrefen.web.bridge.ContactAddressDTO;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.GetContactData;
import com.elrefen.web.bridge.GetContactDataResponse;
import com.elrefen.web.bridge.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answers a contact-data request once the system picker returns: reads the picked row's name,
 * phone number or email and the contact's postal address, and sends them back on the request's
 * message. Without a picked contact the request is answered with an error.
 */
public final class ContactPickResultCallback implements Function1<GradientStop<Integer, ? extends Intent>, Unit> {
    public final ContactPickerHandler handler;
    public final ContactPickType pickType;
    public final Message<? extends GetContactData> message;

    public ContactPickResultCallback(ContactPickerHandler handler, ContactPickType pickType, Message<? extends GetContactData> message) {
        this.handler = handler;
        this.pickType = pickType;
        this.message = message;
    }

    @Override
    public final Unit invoke(GradientStop<Integer, ? extends Intent> result) {
        Integer resultCode = result.first;
        Intent data = result.second;
        Uri picked = data == null ? null : data.getData();
        // A result code other than RESULT_OK, a missing code, or an intent without a data URI all
        // get the same INTERNAL_ERROR reply.
        if (resultCode == null || resultCode != Activity.RESULT_OK || picked == null) {
            this.handler.messageSink.sendMessage(this.message.createErrorResponse(ErrorType.INTERNAL_ERROR, "No contact picked"));
            return Unit.INSTANCE;
        }
        // The provider queries run on the dispatcher, not on the thread that delivered the result.
        this.handler.jobDispatcher.execute(() -> answer(picked));
        return Unit.INSTANCE;
    }

    private void answer(Uri picked) {
        ContactDataSource contacts = this.handler.contactsPicker;
        String name = null;
        String value = null;
        String contactId = null;
        // One query reads the display name, data1 (the phone number or e-mail, depending on the
        // picker's MIME type) and the contact id.
        Cursor cursor = contacts.context.getContentResolver().query(picked, new String[]{"display_name", "data1", "contact_id"}, null, null, null);
        if (cursor != null) {
            // Only the first row is read; an empty or null cursor leaves all three values null.
            if (cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
                value = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
                contactId = cursor.getString(cursor.getColumnIndexOrThrow("contact_id"));
            }
            cursor.close();
        }
        // Without a contact id no address query runs and the response carries no address.
        ContactAddress address = contactId == null ? null : contacts.queryPostalAddress(contactId);
        ContactAddressDTO addressDTO = address == null ? null : new ContactAddressDTO(address.street, address.city, address.country, address.postalCode);
        boolean phone = this.pickType == ContactPickType.PHONE;
        // For a PHONE pick data1 fills the phone slot and the e-mail stays null; an EMAIL pick is
        // the reverse.
        GetContactDataResponse response = new GetContactDataResponse(name, phone ? value : null, phone ? null : value, addressDTO);
        this.handler.messageSink.sendMessage(this.message.withPayload(response));
    }
}
