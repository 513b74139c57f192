package unnamed;
import kotlin.Unit;

import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.RemoteConfigResponse;

import kotlin.jvm.functions.Function1;

/**
 * InteractionHandler's kind 0: nothing builds it. Left out of the build: RemoteConfigHandler (a
 * bridge handler of another version) is not in the tree.
 */
public final class InteractionHandlerRoles implements Function1 {
    public final int kind;

    public final Object target;

    public final Object payload;

    public InteractionHandlerRoles(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default: {
                RemoteConfigHandler this$0 = (RemoteConfigHandler) this.target;
                Message message = (Message) this.payload;
                // The error itself is ignored; the web side always receives a remote config
                // response with empty values.
                Throwable throwable = (Throwable) obj;

                ((WebMessageSender) this$0.messageSender).sendMessage(message.withPayload(new RemoteConfigResponse(kotlin.collections.MapsKt.emptyMap())));
                return Unit.INSTANCE;
            }
        }
    }
}
