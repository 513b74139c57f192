/*
 * A function object that casts its argument to MessageDTO, rejects null and converts it with
 * InAppMessageMappersKt.toMessage.
 */
package unnamed;

import com.elrefen.inappmessages.network.model.MessageDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDtoMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // A non-MessageDTO argument fails on this cast, before the null check.
        MessageDTO messageDTO = (MessageDTO) obj;
        Intrinsics.checkNotNullParameter(messageDTO, "it");
        return InAppMessageMappersKt.toMessage(messageDTO);
    }
}
