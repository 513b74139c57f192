/*
 * Receives a BridgeResponse, pairs it with the original bridge message and sends the combined
 * reply through the bridge's dispatcher.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.web.bridge.Message;

import kotlin.jvm.functions.Function1;

public final class MessageCallback implements Function1 {
   public final WebBridge bridge;
   public final Message message;

   public MessageCallback(WebBridge bridge, Message message) {
      this.bridge = bridge;
      this.message = message;
   }

   @Override
   public final Object invoke(Object o) {
      // Any other argument type fails here with ClassCastException.
      BridgeResponse response = (BridgeResponse)o;
      this.bridge.dispatcher.send(MessageResponses.create(this.message, response));
      return Unit.INSTANCE;
   }
}
