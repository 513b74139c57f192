package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the screens' view models: a ViewModel that keeps keyed objects (such as its coroutine
 * scope, see SystemElapsedClock.getViewModelScope) for as long as it lives.
 */
public abstract class ViewModelBase extends ViewModel {
    private final Map<String, Object> values = new HashMap<>();

    public ViewModelBase() {
    }

    /** The generated-default form of the constructor; the mask selects no other values. */
    public ViewModelBase(int mask) {
        this();
    }

    public final Object get(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    public final void put(String key, Object value) {
        synchronized (values) {
            values.put(key, value);
        }
    }
}
