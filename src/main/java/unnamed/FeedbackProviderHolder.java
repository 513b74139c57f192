/*
 * Keeps one FeedbackProvider2, rejected at construction if null and fixed for the holder's life.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackProviderHolder {
   public final FeedbackProvider2 provider;

   public FeedbackProviderHolder(FeedbackProvider2 feedbackProvider) {
      Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
      this.provider = feedbackProvider;
   }
}
