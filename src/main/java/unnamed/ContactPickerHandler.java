/*
 * Answers a bridge message that asks for contact data by launching the system contact picker for
 * phone numbers or email addresses. handle reads the requested filter from the payload and maps it
 * to a ContactPickType and a MIME type. It then starts the pick intent through resultHandler. The
 * ContactPickResultCallback it registers receives this handler, the pick type and the original
 * message, so the later result can be tied back to the request. If no app can take the intent, an
 * INTERNAL_ERROR response goes out on messageSink instead.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.ContactsContract;

import com.elrefen.web.RequestCode;
import com.elrefen.web.bridge.BridgeContactDataFilter;
import com.elrefen.web.bridge.ErrorResponse;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.GetContactData;
import com.elrefen.web.bridge.Message;
import kotlin.jvm.internal.Intrinsics;

public final class ContactPickerHandler implements MessageHandler<GetContactData> {
    public final WebMessageSender messageSink;
    public final ForResultStarter resultHandler;
    public final JobExecutor jobDispatcher;
    public final ContactDataSource contactsPicker;

    public ContactPickerHandler(WebMessageSender messageSink, ForResultStarter resultHandler, JobExecutor jobDispatcher, ContactDataSource contactsPicker) {
        Intrinsics.checkNotNullParameter(resultHandler, "resultHandler");
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        this.messageSink = messageSink;
        this.resultHandler = resultHandler;
        this.jobDispatcher = jobDispatcher;
        this.contactsPicker = contactsPicker;
    }

    @Override
    public final void handle(final Message<? extends GetContactData> message) {
        try {
            final GetContactData data = message.getPayload();
            // A missing payload or a missing filter falls back to PHONE, so a bare request still
            // opens a phone-number picker.
            BridgeContactDataFilter filter = data == null ? null : data.getFilter();
            if (filter == null) {
                filter = BridgeContactDataFilter.PHONE;
            }
            final ContactPickType contactPickType;
            switch (filter) {
                case PHONE:
                    contactPickType = ContactPickType.PHONE;
                    break;
                case EMAIL:
                    contactPickType = ContactPickType.EMAIL;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Intent intent = new Intent("android.intent.action.PICK");
            String mimeType;
            // The MIME type is chosen by ordinal, so it relies on ContactPickType declaring PHONE
            // first and EMAIL second; reordering that enum would swap the phone and email pickers.
            int ordinal = contactPickType.ordinal();
            if (ordinal == 0) {
                mimeType = "vnd.android.cursor.dir/phone_v2";
            } else if (ordinal == 1) {
                mimeType = "vnd.android.cursor.dir/email_v2";
            } else {
                throw new NoWhenBranchMatchedException();
            }
            intent.setDataAndType(ContactsContract.Contacts.CONTENT_URI, mimeType);

            resultHandler.startForResult(intent, RequestCode.GET_CONTACTS_DATA, new ContactPickResultCallback(this, contactPickType, message));
        } catch (ActivityNotFoundException e) {
            // Only startForResult can raise this here. The error keeps the exception's message
            // when it has one, and otherwise uses a fixed fallback text.
            ErrorType type = ErrorType.INTERNAL_ERROR;
            String errorMessage = e.getMessage();
            if (errorMessage == null) errorMessage = "App to pick contacts not found";
            Message<ErrorResponse> errorResponse = message.createErrorResponse(type, errorMessage);
            messageSink.sendMessage(errorResponse);
        }
    }
}
