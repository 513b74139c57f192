/*
 * On click, reports the bottom action's id to the tracker with the fixed label PRIMARY; the
 * clicked view itself is not used.
 */
package unnamed;

import android.view.View;

public final class PrimaryButtonClickListener implements View.OnClickListener {
    public final Result2 tracker;
    public final ActionsModel.BottomActions bottomActions;

    public PrimaryButtonClickListener(
            Result2 tracker, ActionsModel.BottomActions bottomActions) {
        this.tracker = tracker;
        this.bottomActions = bottomActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String id = bottomActions.id;
        tracker.trackClick(id, "PRIMARY");
    }
}
