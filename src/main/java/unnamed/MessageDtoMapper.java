/*
 * Adapts InAppMessageMappersKt.toMessage to a Kotlin one-argument function; the Object argument is
 * cast to MessageDTO before the null check.
 */
package unnamed;

import com.elrefen.inappmessages.network.model.MessageDTO;

import kotlin.jvm.functions.Function1;

public final class MessageDtoMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        MessageDTO messageDTO = (MessageDTO) obj;
        NullChecks.checkParameter(messageDTO, "it");
        return InAppMessageMappersKt.toMessage(messageDTO);
    }
}
