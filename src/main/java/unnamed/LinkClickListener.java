/*
 * On a click, reports the bottom action's id to the tracker with the fixed kind "LINK"; the
 * clicked view itself is not used.
 */
package unnamed;

import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
   public final BottomActionTracker analytics;
   public final ActionsModel.BottomActions source;

   public LinkClickListener(BottomActionTracker analytics, ActionsModel.BottomActions source) {
      this.analytics = analytics;
      this.source = source;
   }

   @Override
   public final void onClick(View v) {
      String id = this.source.id;
      this.analytics.track(id, "LINK");
   }
}
