/*
 * Receives the answer from a feedback prompt and, only for a POSITIVE result, records an
 * error_interaction event through the owning LoginViewModel's analytics tracker.
 */
package unnamed;

import com.elrefen.messenger.global.FeedbackFactory;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackResultCallback implements ResultCallback, Releasable {

  public final LoginViewModel owner;
  public final String target;
  public final String source;

  public FeedbackResultCallback(LoginViewModel loginViewModel, String source, String target) {
    owner = loginViewModel;
    this.source = source;
    this.target = target;
  }

  @Override public final void onResult(final Object result) {
    // The cast runs before the null check, so a value of another type fails with
    // ClassCastException, while null passes the cast and is rejected by the check.
    FeedbackFactory.Result reportResult = (FeedbackFactory.Result) result;
    Intrinsics.checkNotNullParameter(reportResult, "result");
    if (reportResult == FeedbackFactory.Result.POSITIVE) {
      // The builder takes target first, then source, the reverse of the constructor order.
      owner.analytics.tracker.track(EventFactory.create("error_interaction",
          new ErrorPopupBuilder(target, source)));
    }
  }
}
