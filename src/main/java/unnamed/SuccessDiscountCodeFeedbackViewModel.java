/*
 * Holds the texts, actions and collaborators that a subscription feedback screen needs after a
 * discount-code success, and hands them out through the overridden getters of
 * SubscriptionFeedbackViewModel. Every field is final and set once in the constructor, so an
 * instance behaves as an immutable value. equals, hashCode and toString all cover the thirteen
 * constructor inputs, while screen and the error message id are constants left out of all three.
 * trackFlowEvent is the one method that does more than return state: it sends a flow_final_success
 * analytics event built from subscriptionFlowIdentity.
 */
package unnamed;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.loyalty.subscriptionflow.usecase.action.OpenPdfActionFactory;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessDiscountCodeFeedbackViewModel extends SubscriptionFeedbackViewModel {
    public final String firstButtonText;
    public final CompletedAction completedAction;
    public final String subscriptionId;
    public final String secondButtonText;
    /**
     * Returned by getPdfUrlForItem; toString also labels it getPdfUrlForItem rather than by its
     * field name.
     */
    public final PdfItemRepositoryHolder pdfUrlProvider;
    public final OpenPdfActionFactory openPdfActionFactory;
    public final FeedbackProvider2 feedbackProvider;
    public final FinalErrorAnalytics analyticsTracker;
    public final SubscriptionNavigation navigation;
    public final Screen screen;
    public final String title;
    /**
     * Fixed in the constructor rather than passed in, and returned by getErrorMessageResId.
     */
    public final int downloadErrorMessageRes;
    public final String subtitle;
    public final ResolveAction resolveAction;
    public final SubscriptionFlowIdentity subscriptionFlowIdentity;

    /**
     * Only completedAction, subscriptionId and feedbackProvider are checked for null here.
     * hashCode also calls hashCode() directly on title, resolveAction, pdfItemRepositoryHolder,
     * openPdfActionFactory, finalErrorAnalytics, navigation and subscriptionFlowIdentity, so a
     * null in any of those makes hashCode throw NullPointerException.
     */
    public SuccessDiscountCodeFeedbackViewModel(String title, String subtitle, String firstButtonText, String secondButtonText, ResolveAction resolveAction, CompletedAction completedAction, String subscriptionId, PdfItemRepositoryHolder pdfItemRepositoryHolder, OpenPdfActionFactory openPdfActionFactory, FeedbackProvider2 feedbackProvider2, FinalErrorAnalytics finalErrorAnalytics, SubscriptionNavigation navigation, SubscriptionFlowIdentity subscriptionFlowIdentity) {
        super(0);
        Intrinsics.checkNotNullParameter(completedAction, "completedAction");
        Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
        Intrinsics.checkNotNullParameter(feedbackProvider2, "feedbackProvider");
        this.title = title;
        this.subtitle = subtitle;
        this.firstButtonText = firstButtonText;
        this.secondButtonText = secondButtonText;
        this.resolveAction = resolveAction;
        this.completedAction = completedAction;
        this.subscriptionId = subscriptionId;
        this.pdfUrlProvider = pdfItemRepositoryHolder;
        this.openPdfActionFactory = openPdfActionFactory;
        this.feedbackProvider = feedbackProvider2;
        this.analyticsTracker = finalErrorAnalytics;
        this.navigation = navigation;
        this.subscriptionFlowIdentity = subscriptionFlowIdentity;
        // Fixed for every instance, which is why equals and hashCode ignore it.
        this.screen = Screen.LOYALTY_SUCCESS_DISCOUNT_CODE_FEEDBACK;
        this.downloadErrorMessageRes = R.string.loyalty_discount_code_subscription_success_feedback_error_downloading_url;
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

    /**
     * Compares the thirteen constructor inputs one by one and returns false at the first mismatch.
     * Intrinsics.areEqual handles null on either side before calling equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(obj instanceof SuccessDiscountCodeFeedbackViewModel)) {
            return false;
        }
        SuccessDiscountCodeFeedbackViewModel successDiscountCodeFeedbackViewModel = (SuccessDiscountCodeFeedbackViewModel) obj;
        if (!Intrinsics.areEqual(this.title, successDiscountCodeFeedbackViewModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, successDiscountCodeFeedbackViewModel.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstButtonText, successDiscountCodeFeedbackViewModel.firstButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondButtonText, successDiscountCodeFeedbackViewModel.secondButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolveAction, successDiscountCodeFeedbackViewModel.resolveAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedAction, successDiscountCodeFeedbackViewModel.completedAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionId, successDiscountCodeFeedbackViewModel.subscriptionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pdfUrlProvider, successDiscountCodeFeedbackViewModel.pdfUrlProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openPdfActionFactory, successDiscountCodeFeedbackViewModel.openPdfActionFactory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedbackProvider, successDiscountCodeFeedbackViewModel.feedbackProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsTracker, successDiscountCodeFeedbackViewModel.analyticsTracker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigation, successDiscountCodeFeedbackViewModel.navigation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionFlowIdentity, successDiscountCodeFeedbackViewModel.subscriptionFlowIdentity)) {
            return false;
        }
        return true;
    }

    @Override
    public final void trackFlowEvent() {
        FinalErrorAnalytics finalErrorAnalytics = this.analyticsTracker;
        // getClass() is called only so that a null analyticsTracker throws NullPointerException
        // here, before any event is built.
        finalErrorAnalytics.getClass();
        SubscriptionFlowIdentity subscriptionFlowIdentity = this.subscriptionFlowIdentity;
        // A null identity is rejected here, before its fields are read to build the event.
        Intrinsics.checkNotNullParameter(subscriptionFlowIdentity, "subscriptionFlowIdentity");
        // The third argument joins category, id and name with pipes, passing only category and
        // name through EventParams.sanitize, and then runs EventParams.format over the joined
        // text. For category A, id 7 and name B, format receives sanitize(A)|7|sanitize(B). The
        // leading 8 and the two fixed labels are passed unchanged, so this event always reports a
        // final success for the discount-code flow.
        finalErrorAnalytics.analyticsTracker.track(new LegacyAnalyticsEvent(8, "flow_final_success", "ML_discountcode|not_applicable", EventParams.format(EventParams.sanitize(subscriptionFlowIdentity.flowCategory) + "|" + subscriptionFlowIdentity.flowId + "|" + EventParams.sanitize(subscriptionFlowIdentity.flowName))));
    }

    /**
     * Folds the same thirteen fields that equals compares, in the same order, multiplying the
     * running value by 31 before each new field is added. The string fields go through
     * HashCombiner2.combine and the others use their own hashCode, so changing the field order
     * changes every hash.
     */
    @Override
    public final int hashCode() {
        int iA = HashCombiner2.combine(HashCombiner2.combine(HashCombiner2.combine(this.title.hashCode() * 31, 31, this.subtitle), 31, this.firstButtonText), 31, this.secondButtonText);
        int iHashCode = (this.resolveAction.hashCode() + iA) * 31;
        // completedAction and subscriptionId are dereferenced here as well, but the constructor
        // already guarantees both are non-null.
        int iA2 = HashCombiner2.combine((this.completedAction.hashCode() + iHashCode) * 31, 31, this.subscriptionId);
        int iHashCode2 = (this.pdfUrlProvider.hashCode() + iA2) * 31;
        int iHashCode3 = (this.openPdfActionFactory.hashCode() + iHashCode2) * 31;
        int iHashCode4 = (this.feedbackProvider.hashCode() + iHashCode3) * 31;
        int iHashCode5 = (this.analyticsTracker.hashCode() + iHashCode4) * 31;
        int iHashCode6 = (this.navigation.hashCode() + iHashCode5) * 31;
        return this.subscriptionFlowIdentity.hashCode() + iHashCode6;
    }

    @Override
    public final FinalErrorAnalytics getAnalyticsTracker() {
        return this.analyticsTracker;
    }

    @Override
    public final CompletedAction getCompletedAction() {
        return this.completedAction;
    }

    /**
     * Returns the constant chosen in the constructor, not a caller-supplied value.
     */
    @Override
    public final int getErrorMessageResId() {
        return this.downloadErrorMessageRes;
    }

    @Override
    public final FeedbackProvider2 getFeedbackProvider() {
        return this.feedbackProvider;
    }

    @Override
    public final PdfItemRepositoryHolder getPdfUrlForItem() {
        return this.pdfUrlProvider;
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

    /**
     * Prints the thirteen compared fields in the order equals checks them. The prefix reads
     * SuccessDiscountCodeSubscriptionFeedbackViewModel, so searches through logged output must use
     * that label, not this class name.
     */
    @Override
    public final String toString() {
        StringBuilder sbA = StringConcat2.builderOf("SuccessDiscountCodeSubscriptionFeedbackViewModel(title=", this.title, ", subtitle=", this.subtitle, ", firstButtonText=");
        TextUtils2.appendAll(sbA, this.firstButtonText, ", secondButtonText=", this.secondButtonText, ", resolveAction=");
        sbA.append(this.resolveAction);
        sbA.append(", completedAction=");
        sbA.append(this.completedAction);
        sbA.append(", subscriptionId=");
        sbA.append(this.subscriptionId);
        sbA.append(", getPdfUrlForItem=");
        sbA.append(this.pdfUrlProvider);
        sbA.append(", openPdfActionFactory=");
        sbA.append(this.openPdfActionFactory);
        sbA.append(", feedbackProvider=");
        sbA.append(this.feedbackProvider);
        sbA.append(", analyticsTracker=");
        sbA.append(this.analyticsTracker);
        sbA.append(", navigation=");
        sbA.append(this.navigation);
        sbA.append(", subscriptionFlowIdentity=");
        sbA.append(this.subscriptionFlowIdentity);
        sbA.append(")");
        return sbA.toString();
    }
}
