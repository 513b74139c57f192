package unnamed;

/**
 * The phone-metadata lookup role of InMemoryMessageStore (built with the resolver, loader and
 * reader constructor), kept apart here so that the roles the app uses (the in-memory message store,
 * the screen-name event) compile. Left out of the build: it repeats MetadataSource, which does the
 * same lookup through CachingLoader; nothing builds this form, and ResourceReader, EntryExtractor
 * and a ValueCache that is a ResourceRegistry are absent.
 */
public final class InMemoryMessageStoreRoles implements ValueLookup {
   public final Object source;
   public final Object storage;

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

   public InMemoryMessageStoreRoles(CompositeResolver cacheKeyResolver, ResourceStreamLoader cache, ResourceReader loader) {
      // The cache reads through the loader and keeps the values extracted by EntryExtractor.
      ResourceCache resourceCache = new ResourceCache<>(cache, loader, new ValueCache<>(new EntryExtractor()));
      this.source = cacheKeyResolver;
      this.storage = resourceCache;
   }
}
