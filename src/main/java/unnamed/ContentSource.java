/*
 * Reads the content entries under a key, and lists a key's child keys, keeping only those whose
 * name the filter accepts.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ContentSource {
    @ApiMarker
    List<ContentEntry> getEntries(ContentKey key);

    Collection<ContentKey> getChildKeys(ContentKey key, Function1<? super KeyName, Boolean> filter);
}
