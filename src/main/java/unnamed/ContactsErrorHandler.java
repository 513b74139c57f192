/*
 * Replies to a contacts request with an INTERNAL_ERROR response when the fetch fails. The error
 * value is only null-checked and does not change the message.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsErrorHandler implements Function1 {
    public final FetchContactsHandler owner;
    public final Message request;

    public ContactsErrorHandler(FetchContactsHandler fetchContactsHandler, Message request2) {
        this.owner = fetchContactsHandler;
        this.request = request2;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Instances) obj, "it");
        // The error response comes from the original request, so the reply stays paired with that
        // request when it goes out through the owner's responder.
        this.owner.responder.sendMessage(this.request.createErrorResponse(ErrorType.INTERNAL_ERROR, "Contacts could not be fetched"));
        return Unit.INSTANCE;
    }
}
