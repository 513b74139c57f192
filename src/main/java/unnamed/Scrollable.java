/*
 * Scroll contract with raw delta dispatch, an in-progress flag and mutate, which runs a scroll
 * action at a priority. Both direction checks default to true.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public interface Scrollable {
    float dispatchRawDelta(float f);

    boolean isScrollInProgress();

    Object mutate(MutatePriority mutatePriority, ScrollAction block, wh1 continuation);

    default boolean canScrollForward() {
        return true;
    }

    default boolean canScrollBackward() {
        return true;
    }
}
