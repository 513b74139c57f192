/*
 * View-model for the LOYALTY_SUCCESS_VOUCHER_FEEDBACK screen. It holds the texts, actions, PDF
 * helpers, analytics and navigation objects the caller supplies, and returns them through its
 * overrides. The screen and error-message resource are fixed in the constructor rather than passed
 * in. trackFlowEvent reports a final-success event built from the subscription flow identity.
 * equals, hashCode and toString all cover the thirteen constructor inputs in one shared field
 * order.
 */
package unnamed;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.loyalty.subscriptionflow.usecase.action.OpenPdfActionFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessVoucherSubscriptionFeedbackViewModel extends SubscriptionFeedbackViewModel {

    /**
     * Exposed through getPdfUrlForItem; hashCode dereferences it directly, so it must be non-null
     * by then.
     */
    public final PdfItemRepositoryHolder pdfUrlForItem;

    /**
     * Holds the inner tracker that trackFlowEvent sends to; trackFlowEvent and hashCode both
     * dereference it.
     */
    public final FinalErrorAnalytics analyticsTracker;

    /**
     * One of the three inputs the constructor checks for null.
     */
    public final String subscriptionId;

    public final FeedbackProvider2 feedbackProvider;

    /**
     * Every instance holds the same resource id, so leaving it out of equals, hashCode and
     * toString loses no distinction between instances.
     */
    public final int errorMessageResId;

    /**
     * Checked for null at construction and hashed directly.
     */
    public final CompletedAction completedAction;

    public final SubscriptionNavigation navigation;

    public final String secondButtonText;

    /**
     * Supplies the category, id and name carried in the tracked event's parameters.
     */
    public final SubscriptionFlowIdentity subscriptionFlowIdentity;

    public final ResolveAction resolveAction;

    /**
     * Fixed to LOYALTY_SUCCESS_VOUCHER_FEEDBACK; like errorMessageResId, it plays no part in
     * equality.
     */
    public final Screen screen;

    /**
     * hashCode calls hashCode on it directly, so it requires a non-null title even though the
     * constructor does not check it.
     */
    public final String title;

    public final String subtitle;

    public final OpenPdfActionFactory openPdfActionFactory;

    public final String firstButtonText;

    public SuccessVoucherSubscriptionFeedbackViewModel(String title, String subtitle, String firstButtonText, String secondButtonText, ResolveAction resolveAction, CompletedAction completedAction, String subscriptionId, PdfItemRepositoryHolder pdfUrlForItem, OpenPdfActionFactory openPdfActionFactory, FeedbackProvider2 feedbackProvider, FinalErrorAnalytics analyticsTracker, SubscriptionNavigation navigation, SubscriptionFlowIdentity subscriptionFlowIdentity) {
        super(0);
        // Only these three inputs are checked. hashCode also directly dereferences title,
        // resolveAction, pdfUrlForItem, openPdfActionFactory, analyticsTracker, navigation and
        // subscriptionFlowIdentity, so those must be non-null before it is called.
        Intrinsics.checkNotNullParameter(completedAction, "completedAction");
        Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
        Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
        this.title = title;
        this.subtitle = subtitle;
        this.firstButtonText = firstButtonText;
        this.secondButtonText = secondButtonText;
        this.resolveAction = resolveAction;
        this.completedAction = completedAction;
        this.subscriptionId = subscriptionId;
        this.pdfUrlForItem = pdfUrlForItem;
        this.openPdfActionFactory = openPdfActionFactory;
        this.feedbackProvider = feedbackProvider;
        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
        this.subscriptionFlowIdentity = subscriptionFlowIdentity;
        this.screen = Screen.LOYALTY_SUCCESS_VOUCHER_FEEDBACK;
        this.errorMessageResId = LoyaltyStrings.loyalty_voucher_subscription_success_feedback_error_downloading_url;
    }

    @Override
    public final String getFirstButtonText() {
        return this.firstButtonText;
    }

    @Override
    public final Screen getScreen() {
        return this.screen;
    }

    @Override
    public final String getSecondButtonText() {
        return this.secondButtonText;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is enough here because the class is final, so no subclass can make equality
        // asymmetric.
        if (!(object instanceof SuccessVoucherSubscriptionFeedbackViewModel)) {
            return false;
        }
        SuccessVoucherSubscriptionFeedbackViewModel other = (SuccessVoucherSubscriptionFeedbackViewModel) object;
        // Each pair is compared with Intrinsics.areEqual, which counts two nulls as equal and
        // otherwise calls equals; the first mismatch ends the check.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstButtonText, other.firstButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondButtonText, other.secondButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolveAction, other.resolveAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedAction, other.completedAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionId, other.subscriptionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pdfUrlForItem, other.pdfUrlForItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openPdfActionFactory, other.openPdfActionFactory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedbackProvider, other.feedbackProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsTracker, other.analyticsTracker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigation, other.navigation)) {
            return false;
        }
        // This last comparison decides the result once all twelve earlier pairs have matched.
        return Intrinsics.areEqual(this.subscriptionFlowIdentity, other.subscriptionFlowIdentity);
    }

    @Override
    public final void trackFlowEvent() {
        FinalErrorAnalytics analytics = this.analyticsTracker;
        SubscriptionFlowIdentity identity = this.subscriptionFlowIdentity;
        // Fails fast when the identity is null, before any event is built. The first three event
        // arguments are fixed, so only the parameter text varies with the identity.
        Intrinsics.checkNotNullParameter(identity, "subscriptionFlowIdentity");
        // The third parameter is built as flowCategory|flowId|flowName, with category and name
        // passed through EventParams.format.
        analytics.analyticsTracker.track(new LegacyAnalyticsEvent(8, "flow_final_success", "ML_voucher|not_applicable", EventParams.of(new StringBuilder().append(EventParams.format(identity.flowCategory)).append('|').append(identity.flowId).append('|').append(EventParams.format(identity.flowName)).toString())));
    }

    @Override
    public final FinalErrorAnalytics getAnalyticsTracker() {
        return this.analyticsTracker;
    }

    @Override
    public final CompletedAction getCompletedAction() {
        return this.completedAction;
    }

    @Override
    public final int getErrorMessageResId() {
        return this.errorMessageResId;
    }

    @Override
    public final FeedbackProvider2 getFeedbackProvider() {
        return this.feedbackProvider;
    }

    @Override
    public final PdfItemRepositoryHolder getPdfUrlForItem() {
        return this.pdfUrlForItem;
    }

    @Override
    public final SubscriptionNavigation getNavigation() {
        return this.navigation;
    }

    @Override
    public final OpenPdfActionFactory getOpenPdfActionFactory() {
        return this.openPdfActionFactory;
    }

    @Override
    public final ResolveAction getResolveAction() {
        return this.resolveAction;
    }

    @Override
    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    @Override
    public final int hashCode() {
        // A multiply-by-31 chain that follows the same field order as equals, so equal objects get
        // equal hashes. The four other string fields pass through HashCombiner2.combine with 31,
        // and int overflow simply wraps.
        int hash = HashCombiner2.combine(HashCombiner2.combine(HashCombiner2.combine(this.title.hashCode() * 31, 31, this.subtitle), 31, this.firstButtonText), 31, this.secondButtonText);
        int hash2 = (this.resolveAction.hashCode() + hash) * 31;
        int hash3 = HashCombiner2.combine((this.completedAction.hashCode() + hash2) * 31, 31, this.subscriptionId);
        // From here, each step adds one field's hashCode to the running value and multiplies by
        // 31; a running value of 10 and a field hash of 5 give (5 + 10) * 31 = 465.
        int hash4 = (this.pdfUrlForItem.hashCode() + hash3) * 31;
        int hash5 = (this.openPdfActionFactory.hashCode() + hash4) * 31;
        int hash6 = (this.feedbackProvider.hashCode() + hash5) * 31;
        int hash7 = (this.analyticsTracker.hashCode() + hash6) * 31;
        int hash8 = (this.navigation.hashCode() + hash7) * 31;
        // The last field's hash is added with no further multiply.
        return this.subscriptionFlowIdentity.hashCode() + hash8;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String subtitle = this.subtitle;
        String firstButtonText = this.firstButtonText;
        String secondButtonText = this.secondButtonText;
        ResolveAction resolveAction = this.resolveAction;
        CompletedAction completedAction = this.completedAction;
        String subscriptionId = this.subscriptionId;
        PdfItemRepositoryHolder pdfUrlForItem = this.pdfUrlForItem;
        OpenPdfActionFactory openPdfActionFactory = this.openPdfActionFactory;
        FeedbackProvider2 feedbackProvider = this.feedbackProvider;
        FinalErrorAnalytics analyticsTracker = this.analyticsTracker;
        SubscriptionNavigation navigation = this.navigation;
        SubscriptionFlowIdentity subscriptionFlowIdentity = this.subscriptionFlowIdentity;
        // Lists all thirteen inputs in the equals order, starting with the class name; screen and
        // errorMessageResId are not printed.
        StringBuilder sb = new StringBuilder("SuccessVoucherSubscriptionFeedbackViewModel(title=");
        sb.append(title);
        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(", firstButtonText=");
        // The firstButtonText value, the secondButtonText label and value, and the resolveAction
        // label go to StringConcat2.remove together with sb; every other part is appended
        // directly.
        StringConcat2.remove(sb, firstButtonText, ", secondButtonText=", secondButtonText, ", resolveAction=");
        sb.append(resolveAction);
        sb.append(", completedAction=");
        sb.append(completedAction);
        sb.append(", subscriptionId=");
        sb.append(subscriptionId);
        sb.append(", getPdfUrlForItem=");
        sb.append(pdfUrlForItem);
        sb.append(", openPdfActionFactory=");
        sb.append(openPdfActionFactory);
        sb.append(", feedbackProvider=");
        sb.append(feedbackProvider);
        sb.append(", analyticsTracker=");
        sb.append(analyticsTracker);
        sb.append(", navigation=");
        sb.append(navigation);
        sb.append(", subscriptionFlowIdentity=");
        sb.append(subscriptionFlowIdentity);
        sb.append(")");
        return sb.toString();
    }
}
