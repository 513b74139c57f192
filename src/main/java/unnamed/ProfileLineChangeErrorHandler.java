/*
 * Handles a failed active line change on the international subscriptions screen. It clears the
 * presenter's loading flag so the spinner stops, then shows a feedback dialog with the line-change
 * error title, the error message and an OK option, all read through the resource provider. The
 * exception is only cast, never read, so every failure shows the same dialog.
 */
package unnamed;

import com.elrefen.messenger.global.FeedbackFactory;

public final class ProfileLineChangeErrorHandler implements Callback, Releasable {
  public final InternationalSubscriptionsPresenter presenter;

  public ProfileLineChangeErrorHandler(InternationalSubscriptionsPresenter internationalSubscriptionsPresenter) {
    this.presenter = internationalSubscriptionsPresenter;
  }

  @Override // unnamed.Callback
  public final void onResult(Object obj) {
    Exception exc = (Exception) obj;
    InternationalSubscriptionsPresenter internationalSubscriptionsPresenter = this.presenter;
    // Loading is cleared before the dialog opens, so the screen is not left busy behind it.
    internationalSubscriptionsPresenter.loading.set(false);
    FeedbackFactory feedbackFactory = internationalSubscriptionsPresenter.feedbackFactory;
    feedbackFactory.showFeedbackDialog(true, feedbackFactory.resourceProvider.getString(StringResourceIds.profile_active_line_change_error_title), feedbackFactory.resourceProvider.getString(StringResourceIds.profile_active_line_change_error_message), feedbackFactory.resourceProvider.getString(StringResourceIds.dialog_generic_option_ok), null);
  }
}
