/*
 * Observer that indexes events by a key the extractor pulls from each one; a later event with an
 * equal key replaces the earlier entry.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ValueCache<T> implements Observer {
    public final Extractor<T> extractor;
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public interface Extractor<T> {
        T extract(Event event);
    }

    public ValueCache(Extractor<T> extractor) {
        this.extractor = extractor;
    }

    @Override
    public final void onEvent(Event event) {
        T extract = extractor.extract(event);
        // ConcurrentHashMap throws NullPointerException if the extracted key is null.
        entries.put(extract, event);
    }
}
