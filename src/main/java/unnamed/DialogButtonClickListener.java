/*
 * Handles clicks on the app rating dialog, with the button chosen by the action code given at
 * construction. Action 1 submits the rating. It calls the positive or negative callback, sends the
 * rating and comment through the repository's retrying request runner, and dismisses. Action 2
 * tracks an "alert_tapped" event and dismisses, and other codes do nothing. Both branches do
 * nothing when the binding has no view model.
 */
package unnamed;

import android.view.View;

import com.elrefen.apprating.data.api.SendAppRatingRequest;
import com.elrefen.deferred.ChainContext;
import com.elrefen.deferred.PromiseFactory;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
  public final int action;

  public final DialogAppRatingStarsBinding presenter;

  public DialogButtonClickListener(DialogAppRatingStarsBinding dialogAppRatingStarsBinding, int i) {
    this.action = i;
    this.presenter = dialogAppRatingStarsBinding;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.action;
    DialogAppRatingStarsBinding dialogAppRatingStarsBinding = this.presenter;
    if (i != 1) {
      if (i == 2) {
        AppRatingViewModel viewModel = ((AppRatingStarsBindingBase) dialogAppRatingStarsBinding).viewModel;
        if (viewModel != null) {
          AnalyticsTrackerHolder analytics = viewModel.analytics;
          String str = viewModel.cancelTitle;
          String str2 = viewModel.dialogTitle;
          String str3 = viewModel.dialogMessage;
          Intrinsics.checkNotNullParameter(str, "cancelTitle");
          Intrinsics.checkNotNullParameter(str2, "dialogTitle");
          ((AnalyticsTracker3) analytics.tracker).track(new LegacyAnalyticsEvent(8, "alert_tapped", str, CollectionUtils2.joinToString(ArrayUtils.toList(new String[]{str2, str3}), "|", null, null, null, 62)));
          viewModel.dismissed.set(true);

        }
      }
    } else {
      AppRatingViewModel viewModel = ((AppRatingStarsBindingBase) dialogAppRatingStarsBinding).viewModel;
      if (viewModel != null) {
        // A rating equal to the threshold counts as positive, for example 4 with a threshold of 4.
        if (viewModel.rating >= viewModel.ratingThreshold) {
          viewModel.onPositiveRating.invoke();
        } else {
          viewModel.onNegativeRating.invoke(viewModel.comment);
        }
        AppRatingUseCase ratingUseCase = viewModel.ratingUseCase;
        int rating = viewModel.rating;
        String comment = viewModel.comment;
        RetryingRequestRunner retryingRequestRunner = ((AppRatingRepository) ratingUseCase.repository).dataSource.requestRunner;
        SendAppRatingRequest sendAppRatingRequest = new SendAppRatingRequest(rating, comment);
        retryingRequestRunner.getClass();
        // The request is sent whichever callback ran, and AppRatingDoneCallback receives the
        // outcome. The dismissal below does not wait for it.
        PromiseFactory.done(PromiseFactory.pipe(retryingRequestRunner.execute(sendAppRatingRequest, null), ChainContext.Factory.ImmediateChainFactory.instance, new RatingResponseMapper(), new IndexedMapper(1)), ChainContext.Factory.DirectChainFactory.instance, new AppRatingDoneCallback(viewModel, 0));
        viewModel.dismissed.set(true);
      }
    }
  }
}
