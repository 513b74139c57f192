package unnamed;

/**
 * Non-null holder for a feedback provider.
 */
public final class FeedbackProviderHolder {
   public final FeedbackProvider2 feedbackProvider;

   public FeedbackProviderHolder(FeedbackProvider2 feedbackProvider) {
      Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
      this.feedbackProvider = feedbackProvider;
   }
}
