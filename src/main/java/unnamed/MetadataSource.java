/*
 * Looks up per-region number metadata: a caching loader loads a metadata container for the
 * resolver's prefixed region key, and the region's entry is read from that container.
 */
package unnamed;

import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;

public final class MetadataSource implements ValueLookup {
    public final Object source;
    public Object cache;

    public MetadataSource(CompositeResolver compositeResolver, ResourceStreamLoader resourceStreamLoader, EntryParser entryParser) {
        CachingLoader loader = new CachingLoader<>(resourceStreamLoader, entryParser, new MetadataContainer());
        this.source = compositeResolver;
        this.cache = loader;
    }

    @Override
    public NumberMetadata lookup(String regionCode) {
        // The code "001" is rejected with IllegalArgumentException before any loading happens.
        if (regionCode.equals("001")) {
            throw new IllegalArgumentException(regionCode.concat(" region code is a non-geo entity"));
        }
        // For region "US", the container for the resolver's prefixed key of "US" is loaded, and
        // then its "US" entry is returned.
        return (NumberMetadata) ((MetadataContainer) ((CachingLoader) cache).load(((CompositeResolver) source).prefixedKey(regionCode))).regions.byRegion.get(regionCode);
    }

    // Only keeps the matcher; the cache stays unset.
    public MetadataSource(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.source = matcher;
    }
}
