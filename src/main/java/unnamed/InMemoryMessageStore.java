package unnamed;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;
import com.elrefen.inappmessages.lib.MessageDO;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * source and storage hold different types depending on the constructor. lookup works only on an
 * instance built with the resolver, loader and reader constructor, because it casts both fields.
 */
public final class InMemoryMessageStore implements ValueLookup {
   public final Object source;
   public final Object storage;

   public InMemoryMessageStore(DeferredFactory deferredFactory) {
      NullChecks.checkNotNullParameter(deferredFactory, "deferredFactory");
      this.source = deferredFactory;
      this.storage = new LinkedHashMap<>();
   }

   @Override
   public NumberMetadata lookup(String regionCode) {
      // "001" names a non-geographic entity and is rejected rather than looked up.
      if (regionCode.equals("001")) {
         throw new IllegalArgumentException(regionCode.concat(" region code is a non-geo entity"));
      }
      // Loads the cached data for the resolver's prefixed key, then picks this region's entry from
      // it.
      return (NumberMetadata) ((ValueCache) ((ResourceCache) this.storage).load(((CompositeResolver) this.source).prefixedKey(regionCode))).entries.get(regionCode);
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
      NullChecks.checkNotNullParameter(name, "name");
      this.source = name;
      this.storage = requestDecorators;
   }

   public InMemoryMessageStore(Screen screen, LinkedHashMap requestDecorators) {
      NullChecks.checkNotNullParameter(screen, "screen");
      this.source = screen.getScreenName();
      this.storage = requestDecorators;
   }

   public InMemoryMessageStore(Function1 async) {
      this.source = async;
      this.storage = new ConcurrentHashMap<>();
   }

   public InMemoryMessageStore(CompositeResolver cacheKeyResolver, ResourceStreamLoader cache, ResourceReader loader) {
      // The cache reads through the loader and keeps the values extracted by EntryExtractor.
      ResourceCache resourceCache = new ResourceCache<>(cache, loader, new ValueCache<>(new EntryExtractor()));
      this.source = cacheKeyResolver;
      this.storage = resourceCache;
   }
}
