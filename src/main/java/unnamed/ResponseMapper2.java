/*
 * Maps a result to a reply for the message given at construction, with kind choosing the behavior.
 * Kind 0 treats the owner as a RemoteConfigHandler: it disposes the handler's subscription, wraps
 * the result's payload map in a RemoteConfigResponse and sends it. Any other kind treats the owner
 * as a PendingRequest and sends an Empty payload. Both paths reply through message.withPayload on
 * the owner's sender and return ie9.a.
 */
package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.RemoteConfigResponse;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper2 implements Function1 {

    public final Message message;

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            case 0: {
                RemoteConfigHandler handler = (RemoteConfigHandler) owner;
                RemoteConfigResult result = (RemoteConfigResult) o;
                CallbackObserver disposable = (CallbackObserver) handler.disposable;
                // A missing disposable goes to Intrinsics.throwUninitializedPropertyAccessException, and if that returns, throw null raises
                // NullPointerException.
                if (disposable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("disposable");
                    throw null;
                }
                DisposableHelper.dispose(disposable);
                WebMessageSender sender = (WebMessageSender) handler.sender;
                // A null result throws here, after the subscription has already been disposed and
                // before anything is sent.
                Intrinsics.checkNotNull(result);
                RemoteConfigResponse response = new RemoteConfigResponse((Map) result.payload);
                sender.sendMessage(this.message.withPayload(response));
                return ie9.a;
            }
            default: {
                // A non-zero kind needs the owner to be a PendingRequest, otherwise this cast
                // fails with ClassCastException; the incoming value is cast but never read.
                PendingRequest request = (PendingRequest) owner;
                ie9 unit = (ie9) o;
                WebMessageSender sender = request.sender;
                Empty empty = new Empty(null, 1, null);
                sender.sendMessage(this.message.withPayload(empty));
                return ie9.a;
            }
        }
    }

    public final MessageHandler owner;
    public final int kind;

    public ResponseMapper2(MessageHandler owner, Message message, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.message = message;
    }
}
