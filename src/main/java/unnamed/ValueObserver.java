package unnamed;

import androidx.lifecycle.Observer;

/**
 * An observer of untyped LiveData values.
 */
public interface ValueObserver extends Observer<Object> {
}
