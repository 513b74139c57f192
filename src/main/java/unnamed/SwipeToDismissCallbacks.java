/*
 * Declares only abstract hooks for a swipe-to-dismiss sheet inside a CoordinatorLayout. The hooks
 * read and write leading and trailing margins, give offset bounds, expanded and hidden positions,
 * and view, parent and sheet edges, turn a position into a slide fraction, and make release
 * decisions from views and swipe velocities. No state is kept here, so a subclass supplies all of
 * this.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SwipeToDismissCallbacks {
   public abstract int getLeadingMargin(ViewGroup.MarginLayoutParams params);

   public abstract float calculateSlideFraction(int position);

   public abstract int getTrailingMargin(ViewGroup.MarginLayoutParams params);

   public abstract int getMinOffset();

   public abstract int getMaxOffset();

   public abstract int getExpandedPosition();

   public abstract int getHiddenPosition();

   public abstract <V extends View> int getEdgeOf(V view);

   public abstract int getParentEdge(CoordinatorLayout parent);

   public abstract int getSheetEdge();

   public abstract boolean isPastThreshold(float velocity);

   public abstract boolean shouldReleaseToOrigin(View view);

   public abstract boolean isSignificantSwipe(float velocityX, float velocityY);

   public abstract boolean shouldDismiss(View view, float velocity);

   public abstract void setMargin(ViewGroup.MarginLayoutParams params, int margin);

   public abstract void setMargins(ViewGroup.MarginLayoutParams params, int start, int end);
}
