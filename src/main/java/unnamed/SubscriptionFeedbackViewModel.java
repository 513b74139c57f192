package unnamed;

import com.elrefen.loyalty.subscriptionflow.usecase.action.OpenPdfActionFactory;

/**
 * Base of the success feedbacks whose first button opens the subscribed item's PDF (voucher,
 * discount code): what each of them holds for that, read through these getters.
 */
public abstract class SubscriptionFeedbackViewModel extends FeedbackViewModel {

    public SubscriptionFeedbackViewModel(int feedbackType) {
        super(feedbackType);
    }

    public abstract FinalErrorAnalytics getAnalyticsTracker();

    public abstract CompletedAction getCompletedAction();

    /** The message shown when the PDF's address can't be fetched. */
    public abstract int getErrorMessageResId();

    public abstract FeedbackProvider2 getFeedbackProvider();

    public abstract PdfItemRepositoryHolder getPdfUrlForItem();

    public abstract SubscriptionNavigation getNavigation();

    public abstract OpenPdfActionFactory getOpenPdfActionFactory();

    public abstract ResolveAction getResolveAction();

    public abstract String getSubscriptionId();
}
