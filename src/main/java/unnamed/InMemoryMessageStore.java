package unnamed;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;
import com.elrefen.inappmessages.lib.MessageDO;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * source and storage hold different types depending on the constructor. (Its phone-metadata lookup
 * role, a repeat of the metadata source, is in a left-out Roles file.)
 */
public final class InMemoryMessageStore {
   public final Object source;
   public final Object storage;

   public InMemoryMessageStore(DeferredFactory deferredFactory) {
      Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
      this.source = deferredFactory;
      this.storage = new LinkedHashMap<>();
   }

   /**
    * Resolves with the message kept under the id; rejects with Unit when none is kept. Only for an
    * instance built with the deferred factory.
    */
   public final Promise<MessageDO, Unit, Unit> getMessage(String id) {
      Deferred2<MessageDO, Unit, Unit> deferred = ((DeferredFactory) this.source).create();
      MessageDO message = (MessageDO) ((LinkedHashMap) this.storage).get(id);
      if (message != null) {
         deferred.resolve(message);
      } else {
         deferred.reject(Unit.INSTANCE);
      }
      return deferred;
   }

   /**
    * Keeps the message under its id, replacing one kept before under the same id.
    */
   public final void saveMessage(MessageDO message) {
      ((LinkedHashMap) this.storage).put(message.getId(), message);
   }

   public InMemoryMessageStore(String name, LinkedHashMap requestDecorators) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.source = name;
      this.storage = requestDecorators;
   }

   public InMemoryMessageStore(Screen screen, LinkedHashMap requestDecorators) {
      Intrinsics.checkNotNullParameter(screen, "screen");
      this.source = screen.getScreenName();
      this.storage = requestDecorators;
   }

   public InMemoryMessageStore(Function1 async) {
      this.source = async;
      this.storage = new ConcurrentHashMap<>();
   }
}
