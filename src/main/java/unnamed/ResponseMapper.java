/*
 * Maps network responses into results, with kind choosing the branch and target holding the object
 * that branch needs. Kind 0 treats target as tab state and the input as a tabs response. Any other
 * kind treats target as a message callback and the input as a message response.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.inappmessages.network.model.MessageDTO;
import com.elrefen.inappmessages.network.model.MessageResponseDTO;
import com.elrefen.messenger.bottomnavbar.data.api.GetTabsResponseDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper implements Function1 {
    public final int kind;
    public final Object target;

    public ResponseMapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TabsState tabsState = (TabsState) this.target;
                GetTabsResponseDTO response = (GetTabsResponseDTO) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                // An empty tab list yields an error result and leaves the stored tabs unchanged;
                // only a non-empty response replaces them.
                if (response.tabs.isEmpty()) {
                    ExtrasMarker.ActiveSignal reason = ExtrasMarker.ActiveSignal.INSTANCE;
                    return new ResultWrapper.ResultError(reason);
                }
                tabsState.tabs = response;
                return new ResultWrapper.ResultValue(Unit.INSTANCE);
            default:
                MessageCallback onMessage = (MessageCallback) this.target;
                MessageResponseDTO response2 = (MessageResponseDTO) obj;
                Intrinsics.checkNotNullParameter(response2, "it");
                MessageDTO messageDTO = response2.message;
                // A response without a message still invokes the callback, passing null.
                onMessage.invoke(messageDTO != null ? MessageMappers.toInAppMessage(messageDTO) : null);
                return Unit.INSTANCE;
        }
    }
}
