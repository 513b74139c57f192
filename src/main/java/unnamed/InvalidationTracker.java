/*
 * Declares job invalidation against objects, change recording and change dispatch.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;

public interface InvalidationTracker {

    InvalidationResult invalidate(ConstraintJob job, Object objects);

    void recordChange(Object objects);

    void dispatchChanges();

}
