package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The results of a group of promises, in the order the promises were given.
 */
public final class CombinedResults {
    private final List<Object> results;

    public CombinedResults(int size) {
        this.results = new ArrayList<>(Collections.nCopies(size, null));
    }

    public synchronized void set(int index, Object result) {
        results.set(index, result);
    }

    public synchronized Object get(int index) {
        return results.get(index);
    }

    public synchronized int size() {
        return results.size();
    }
}
