package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.provider.ContactsContract;

import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.PhoneNumberDTO;
import com.elrefen.web.bridge.UpdatePhoneNumbersDTO;

/**
 * Writes the phone numbers the page sends back to the device's contacts: each number replaces the
 * one of the contact data row with its id. Without the permission to write contacts the page gets
 * UNAUTHORIZED; a message without numbers is a bad request and a failing write an internal error.
 * The page gets an empty reply once every number is written.
 */
public final class PhoneNumbersUpdateHandler implements MessageHandler<UpdatePhoneNumbersDTO> {
    public final MessageSender responder;
    public final ContactsPermissions permissions;
    public final Context context;

    public PhoneNumbersUpdateHandler(MessageSender responder, ContactsPermissions permissions, Context context) {
        this.responder = responder;
        this.permissions = permissions;
        this.context = context;
    }

    @Override
    public void handle(Message<? extends UpdatePhoneNumbersDTO> message) {
        if (!permissions.systemPermissionsManager.hasAllPermissions(ContactsPermissions.writePermissions)) {
            responder.sendMessage(message.createErrorResponse(ErrorType.UNAUTHORIZED, "Missing contacts permissions"));
            return;
        }
        UpdatePhoneNumbersDTO payload = message.getPayload();
        if (payload == null) {
            responder.sendMessage(message.createErrorResponse(ErrorType.BAD_REQUEST, "Missing message payload"));
            return;
        }
        try {
            for (PhoneNumberDTO phoneNumber : payload.getPhoneNumbers()) {
                ContentValues values = new ContentValues();
                values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber.getValue());
                context.getContentResolver().update(ContactsContract.Data.CONTENT_URI, values,
                        ContactsContract.Data._ID + " = ?", new String[]{phoneNumber.getId()});
            }
        } catch (RuntimeException e) {
            responder.sendMessage(message.createErrorResponse(ErrorType.INTERNAL_ERROR, "Error updating phone numbers"));
            return;
        }
        responder.sendMessage(message.withPayload(null));
    }
}
