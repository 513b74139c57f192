/*
 * A function from an Android Context to a new FeedbackScreenView, bound with the icon, title,
 * message, button texts, click handlers, close-button flag and style given at construction. Every
 * call builds a fresh view from the same stored values, so one factory can serve repeated view
 * creation.
 */
package unnamed;

import android.content.Context;

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackScreenFactory implements Function1 {
   public final int iconResId;
   public final String title;
   public final String message;
   public final String primaryButtonText;
   public final String secondaryButtonText;
   public final Function0 onPrimaryClick;
   public final Function0 onSecondaryClick;
   public final boolean showCloseButton;
   public final BooleanState style;

   /**
    * Only stores the values; no view exists until invoke runs.
    */
   public FeedbackScreenFactory(int iconResId, String title, String message, String primaryButtonText, String secondaryButtonText, Function0 onPrimaryClick, Function0 onSecondaryClick, boolean showCloseButton, BooleanState style) {
      this.iconResId = iconResId;
      this.title = title;
      this.message = message;
      this.primaryButtonText = primaryButtonText;
      this.secondaryButtonText = secondaryButtonText;
      this.onPrimaryClick = onPrimaryClick;
      this.onSecondaryClick = onSecondaryClick;
      this.showCloseButton = showCloseButton;
      this.style = style;
   }

   @Override
   public final Object invoke(Object p1) {
      // The argument must be a Context: another type fails this cast with ClassCastException, and
      // null fails the check below.
      Context context = (Context) p1;
      Intrinsics.checkNotNullParameter(context, "context");
      FeedbackScreenView feedbackScreenView = new FeedbackScreenView(context);
      // The view is fully bound before it is returned, so the caller never receives an empty
      // screen.
      FeedbackScreenKt.bindFeedbackScreen(feedbackScreenView, this.iconResId, this.title, this.message, this.primaryButtonText, this.secondaryButtonText, this.onPrimaryClick, this.onSecondaryClick, this.showCloseButton, this.style);
      return feedbackScreenView;
   }
}
