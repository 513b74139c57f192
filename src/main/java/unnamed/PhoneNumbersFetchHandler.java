package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.FetchPhoneNumbersResponse;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.PhoneNumberDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers the page with the phone numbers of the device's contacts, each with the id of its
 * contact data row. Without the permission to read contacts the page gets UNAUTHORIZED; a failing
 * read is an internal error.
 */
public final class PhoneNumbersFetchHandler implements MessageHandler<Empty> {
    public final MessageSender responder;
    public final ContactsPermissions permissions;
    public final Context context;

    public PhoneNumbersFetchHandler(MessageSender responder, ContactsPermissions permissions, Context context) {
        this.responder = responder;
        this.permissions = permissions;
        this.context = context;
    }

    @Override
    public void handle(Message<? extends Empty> message) {
        if (!permissions.systemPermissionsManager.hasAllPermissions(ContactsPermissions.readPermissions)) {
            responder.sendMessage(message.createErrorResponse(ErrorType.UNAUTHORIZED, "Missing contacts permissions"));
            return;
        }
        List<PhoneNumberDTO> phoneNumbers = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (number != null) {
                    phoneNumbers.add(new PhoneNumberDTO(String.valueOf(cursor.getLong(0)), number));
                }
            }
        } catch (RuntimeException e) {
            responder.sendMessage(message.createErrorResponse(ErrorType.INTERNAL_ERROR, "Error fetching contacts"));
            return;
        }
        responder.sendMessage(message.withPayload(new FetchPhoneNumbersResponse(phoneNumbers)));
    }
}
