/*
 * Packs two one-argument functions into one class, chosen by id: 0 narrows a message to
 * IncomingMessage, and any other id sets a boolean semantics flag to true on the receiver.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexState implements Function1 {
   public final int id;

   public IndexState(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object o) {
      switch(this.id) {
      case 0: {
         BaseMessage message = (BaseMessage)o;
         Intrinsics.checkNotNullParameter(message, "it");
         // A message that is not an IncomingMessage fails here with ClassCastException.
         return (IncomingMessage)message;
      }
      default: {
         SemanticsReceiver receiver = (SemanticsReceiver)o;
         Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
         KProperty<Object>[] properties = SemanticsDelegates.properties;
         SemanticsKey key = SemanticsKeys.flagKey;
         KProperty<Object> property = SemanticsDelegates.properties[6];
         Boolean value = Boolean.TRUE;
         // getClass() throws NullPointerException when flagKey is null, before set runs.
         key.getClass();
         receiver.set(key, value);
         return Unit.INSTANCE;
      }
      }
   }
}
