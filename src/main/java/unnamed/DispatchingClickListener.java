/*
 * One click listener for three targets, with kind choosing the action: 0 reports a cancel, with
 * the localized cancel label, to the settings fragment's view model, 1 finishes the feedback
 * activity, and any other value goes to SecurityFragment.handleClick.
 */
package unnamed;

import android.view.View;

import com.elrefen.accountwidget.ui.AccountWidgetSettingsFragment;
import com.elrefen.messenger.settingsdetail.ui.view.SecurityFragment;
import com.elrefen.ui.common.component.feedback.screen.activity.FeedbackScreenActivity;

public final class DispatchingClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   /**
    * target must be of the type onClick casts to for this kind, or the click throws
    * ClassCastException.
    */
   public DispatchingClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         AccountWidgetSettingsFragment fragment = (AccountWidgetSettingsFragment)target;
         AccountWidgetSettingsViewModel viewModel = fragment.getViewModel();
         String cancelText = fragment.getString(StringRes.cancel);
         viewModel.onCancelClicked(cancelText);
         break;
      case 1:
         ((FeedbackScreenActivity)target).finish();
         break;
      default:
         SecurityFragment.handleClick((SecurityFragment)target, view);
      }
   }
}
