/*
 * Bound as the presenter's onGetMessageError, it turns a failed message load into visible error
 * state. It sets the presenter pending, fills title and body with the text for the error kind and
 * shows the error. A connection error leaves retry visible. A generic error hides retry and passes
 * messageId to markAsShown, so that case needs messageId to be set. Any other error kind throws
 * UnexpectedStateException.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.inappmessages.domain.model.GetMessageError;
import com.elrefen.inappmessages.domain.model.InAppMessageId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageErrorHandler extends FunctionReferenceImpl implements Function1 {
    public MessageErrorHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        GetMessageError p0 = (GetMessageError) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is the presenter that loadMessage bound when it created this handler.
        InAppMessagePresenter inAppMessagePresenter = (InAppMessagePresenter) this.receiver;
        ObservableBoolean observableBoolean = inAppMessagePresenter.isRetryVisible;
        ObservableBoolean observableBoolean2 = inAppMessagePresenter.isErrorVisible;
        ObservableField<String> observableField = inAppMessagePresenter.body;
        ObservableField<String> observableField2 = inAppMessagePresenter.title;
        ResourceProvider resourceProvider = inAppMessagePresenter.resourceProvider;
        ObservableBoolean observableBoolean3 = inAppMessagePresenter.isPending;
        if (!observableBoolean3.get()) {
            observableBoolean3.set(true);
        }
        switch (p0) {
            case CONNECTION_ERROR:
                observableField2.set(resourceProvider.getString(StringResourceIds.error_connection_not_available_title));
                observableField.set(resourceProvider.getString(StringResourceIds.error_connection_not_available_body));
                observableBoolean2.set(true);
                // Connection errors keep retry visible.
                observableBoolean.set(true);
                break;
            case GENERIC_ERROR: {
                observableField2.set(resourceProvider.getString(StringResourceIds.in_app_messages_content_unavailable_error_title));
                observableField.set(resourceProvider.getString(StringResourceIds.in_app_messages_content_unavailable_error_description));
                observableBoolean2.set(true);
                // Generic errors hide retry and call markAsShown with false, the same call a
                // successful load makes.
                observableBoolean.set(false);
                InAppMessageStore inAppMessageStore = inAppMessagePresenter.messageStore;
                InAppMessageId inAppMessageId = inAppMessagePresenter.messageId;
                if (inAppMessageId != null) {
                    inAppMessageStore.markAsShown(inAppMessageId, false);
                } else {
                    // An unset messageId throws here, after the error title, body and visibility
                    // have already been updated.
                    Intrinsics.throwUninitializedPropertyAccessException("messageId");
                    throw null;
                }
                break;
            }
            default:
                throw new UnexpectedStateException();
        }
        return Unit.INSTANCE;
    }
}
