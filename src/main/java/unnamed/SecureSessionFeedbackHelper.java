/*
 * Supplies string resources for the secure session dialog and keeps the error codes 7 and 9 in one
 * static set shared by all instances. Construction rejects any null dependency.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class SecureSessionFeedbackHelper {
  public static final HashSet<Integer> SKIPPED_ERROR_CODES;
  public final Context context;
  public final ResourceProvider resourceProvider;
  public final FeedbackProvider2 feedbackProvider;
  public final JobExecutor jobDispatcher;

  static {
    Integer[] codes = {7, 9};
    // The set is sized for its two entries before the array is copied in. It stays a public
    // mutable HashSet, so a change made through any reference is seen by every user of the class.
    HashSet<Integer> set = new HashSet<>(MapCapacity.forSize(2));
    ArrayHelpers.toCollection(codes, set);
    SKIPPED_ERROR_CODES = set;
  }

  public SecureSessionFeedbackHelper(
      Context context,
      ResourceProvider resourceProvider,
      FeedbackProvider2 feedbackProvider,
      JobExecutor jobDispatcher) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
    Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
    this.context = context;
    this.resourceProvider = resourceProvider;
    this.feedbackProvider = feedbackProvider;
    this.jobDispatcher = jobDispatcher;
  }

  public final String getDialogTitle(BaseAuthenticationMode mode) {
    String title;
    // Only SETUP_PIN gets the set-fingerprint title. Every other mode gets the enter-fingerprint
    // title, and so does null, because the check compares references.
    if (mode == BaseAuthenticationMode.SETUP_PIN) {
      title = resourceProvider.getString(SecureSessionStrings.secure_session_dialog_set_fingerprint_title);
    } else {
      title = resourceProvider.getString(SecureSessionStrings.secure_session_dialog_enter_fingerprint_title);
    }
    return title;
  }
}
