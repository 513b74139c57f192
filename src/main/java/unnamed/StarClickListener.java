/*
 * Handles a click on one star of a RatingBar: redraws every star, reports the rating named by the
 * clicked view's tag to the bar's listener, and announces the selection for accessibility.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.elrefen.apprating.ui.view.RatingBar;
import kotlin.jvm.internal.Intrinsics;

public final class StarClickListener implements View.OnClickListener {
   public final RatingBar ratingBar;
   public final ImageView ratingView;

   public StarClickListener(RatingBar ratingBar, ImageView ratingView) {
      this.ratingBar = ratingBar;
      this.ratingView = ratingView;
   }

   @Override
   public final void onClick(View view) {
      int pendingStars = RatingBar.initialRating;
      int viewId = view.getId();
      // stars up to and including the clicked one are full, the rest empty
      int starDrawable = DrawableIds6.icn_star_full;
      RatingBar ratingBar = this.ratingBar;
      Iterable starViews = ratingBar.starViews;
      String selectedRating = null;
      // starViews must be set before any click, or this throws.
      if (starViews == null) {
         Intrinsics.throwUninitializedPropertyAccessException("starViews");
         throw null;
      }
      // The fill follows the order of starViews; if no star has the clicked id, every star is
      // drawn full.
      for (ImageView star : (Iterable<ImageView>) starViews) {
         if (star.getId() == viewId) {
            star.setImageResource(starDrawable);
            starDrawable = DrawableIds6.icn_star_empty;
            continue;
         }
         star.setImageResource(starDrawable);
      }
      Object tag = view.getTag();
      if (tag instanceof String) {
         selectedRating = (String) tag;
      }
      // A non-String tag skips the listener; a String tag that isn't a whole number makes parseInt
      // throw NumberFormatException.
      if (selectedRating != null) {
         int currentRating = Integer.parseInt(selectedRating);
         RatingBar.OnRatingBarChangeListener listener = ratingBar.onRatingBarChangeListener;
         if (listener != null) {
            listener.onRatingChanged(currentRating);
         }
      }
      // The announcement uses the content description of the ratingView given at construction, not
      // of the clicked view.
      String announcement = ratingBar.getContext().getString(R.string.app_rating_accessibility_selection, this.ratingView.getContentDescription());
      Intrinsics.checkNotNullExpressionValue(announcement, "getString(...)");
      ratingBar.stateAnnouncer.announce(ratingBar, announcement);
   }
}
