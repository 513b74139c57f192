/*
 * Packs two unrelated callbacks into one Function1, chosen by kind. Kind 0 completes a Deferred2
 * with the callback's argument, or writes a message to standard error when the Deferred2 is no
 * longer pending. Every other kind treats target as a SubscriptionFlowPresenter and source as
 * SubscriptionFlowData. It then builds the success feedback view model for that flow, taking
 * dependencies from the presenter's ResourceActionsFactory and texts from the factory's
 * ResourceProvider.
 */
package unnamed;
import kotlin.Unit;

import com.elrefen.deferred.Deferred2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One function class covering two callbacks; kind decides how target and source are cast and
 * used.
 */
public final class ResultHandlerFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 picks the deferred branch, and any other value falls through
     * to the feedback branch.
     */
    public final int kind;
    /**
     * A Deferred2 for kind 0 and a SubscriptionFlowPresenter otherwise; a mismatched object fails
     * its cast only when invoke runs.
     */
    public final Object target;
    /**
     * A RequestModel for kind 0, used only to label the log message; SubscriptionFlowData
     * otherwise.
     */
    public final Object source;

    public ResultHandlerFunction(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 (ApiHighwayConnection) and 1 (SubscriptionFlowPresenter) are built; kind 2
        // (remove the listed accounts, built only by AccountRemover.removeAllAccounts, which
        // nothing calls) is in ResultHandlerFunctionRoles.
        switch (this.kind) {
            case 0: {
                Deferred2 deferred = (Deferred2)this.target;
                // The label is built before the lock, even when the deferred is still pending and
                // the label goes unused.
                String contactId = ApiRequestFormatter.toLogString((RequestModel)this.source);
                // Holding the deferred's lock keeps the pending check and the resolve together. If
                // two such callbacks race on one deferred, only the first resolves it and the
                // second logs the skip message.
                synchronized (deferred) {
                    if (deferred.isPending()) {
                        deferred.resolve(object);
                    } else {
                        String message = "Promise " + contactId + " is already resolved, skipping";
                        System.err.println(message);
                    }
                }
                // Kind 0 returns Unit whether or not it resolved the deferred.
                return Unit.INSTANCE;
            }
            default: {
                SubscriptionFlowPresenter subscriptionFlowPresenter = (SubscriptionFlowPresenter)this.target;
                SubscriptionFlowData subscriptionFlowData = (SubscriptionFlowData)this.source;
                // The argument must be a non-null ModuleDetailFallback; null throws, and any other
                // type fails the cast before a view model is built.
                Intrinsics.checkNotNullParameter((ModuleDetailFallback)object, "it");
                ResourceActionsFactory resourceActionsFactory = subscriptionFlowPresenter.coordinator;
                String str = subscriptionFlowPresenter.subscriptionId;
                Supplier2<com.elrefen.loyalty.subscriptionflow.usecase.action.OpenPdfActionFactory> documentViewerProvider = resourceActionsFactory.openPdfActionFactoryProvider;
                Supplier2<PdfItemRepositoryHolder> fileDownloaderProvider = resourceActionsFactory.getPdfUrlForItemProvider;
                Supplier2<SubscriptionNavigation> feedbackTrackerProvider = resourceActionsFactory.navigationProvider;
                Supplier2<FinalErrorAnalytics> feedbackNavigatorProvider = resourceActionsFactory.analyticsTrackerProvider;
                Supplier2<ResolveAction> navigationHelperProvider = resourceActionsFactory.resolveActionProvider;
                ResourceProvider resourceProvider = resourceActionsFactory.resourceProvider;
                // A null subscription id or null flow data throws here, before the subtype is
                // checked.
                Intrinsics.checkNotNullParameter(str, "id");
                Intrinsics.checkNotNullParameter(subscriptionFlowData, "model");
                FeedbackViewModel feedbackViewModel;
                // Each subtype takes its completedAction and builds an identity from the data and
                // id; the experience flow needs no download text, PDF helpers or feedback
                // provider.
                if (subscriptionFlowData instanceof SubscriptionFlowData.ExperienceFlowData) {
                    CompletedAction item = ((SubscriptionFlowData.ExperienceFlowData)subscriptionFlowData).completedAction;
                    SubscriptionFlowIdentity identity = ResourceActionsFactory.createAction(subscriptionFlowData, str);
                    String title = resourceProvider.getString(LoyaltyResStrings.loyalty_experience_subscription_success_feedback_title);
                    String subtitle = resourceProvider.getString(LoyaltyResStrings.loyalty_experience_subscription_success_feedback_subtitle);
                    String button = resourceProvider.getString(LoyaltyResStrings.loyalty_subscription_feedback_button);
                    // Each supplier result is null-checked and throws if absent; the suppliers are
                    // queried again on every invoke.
                    Object navigationHelper = navigationHelperProvider.get();
                    Intrinsics.checkNotNullExpressionValue(navigationHelper, "get(...)");
                    Object feedbackNavigator = feedbackNavigatorProvider.get();
                    Intrinsics.checkNotNullExpressionValue(feedbackNavigator, "get(...)");
                    Object feedbackTracker = feedbackTrackerProvider.get();
                    Intrinsics.checkNotNullExpressionValue(feedbackTracker, "get(...)");
                    // Argument order differs between the three view model constructors, so keep
                    // each call aligned with its own signature.
                    feedbackViewModel = new SuccessExperienceSubscriptionFeedbackViewModel((ResolveAction)navigationHelper, (FinalErrorAnalytics)feedbackNavigator, identity, (SubscriptionNavigation)feedbackTracker, item, title, subtitle, button);
                } else if (subscriptionFlowData instanceof SubscriptionFlowData.VoucherFlowData) {
                    CompletedAction item = ((SubscriptionFlowData.VoucherFlowData)subscriptionFlowData).completedAction;
                    SubscriptionFlowIdentity identity = ResourceActionsFactory.createAction(subscriptionFlowData, str);
                    String title = resourceProvider.getString(LoyaltyResStrings.loyalty_voucher_subscription_success_feedback_title);
                    String subtitle = resourceProvider.getString(LoyaltyResStrings.loyalty_voucher_subscription_success_feedback_subtitle);
                    // The download button text exists only for the voucher and discount code
                    // flows.
                    String downloadButton = resourceProvider.getString(LoyaltyResStrings.loyalty_voucher_subscription_success_feedback_download_button);
                    String button = resourceProvider.getString(LoyaltyResStrings.loyalty_subscription_feedback_button);
                    Object navigationHelper = navigationHelperProvider.get();
                    Intrinsics.checkNotNullExpressionValue(navigationHelper, "get(...)");
                    Object fileDownloader = fileDownloaderProvider.get();
                    Intrinsics.checkNotNullExpressionValue(fileDownloader, "get(...)");
                    Object documentViewer = documentViewerProvider.get();
                    Intrinsics.checkNotNullExpressionValue(documentViewer, "get(...)");
                    // The feedback provider is read straight from the factory field rather than
                    // through a supplier, and it is not null-checked here.
                    FeedbackProvider2 feedbackProvider = resourceActionsFactory.feedbackProvider;
                    Object feedbackNavigator = feedbackNavigatorProvider.get();
                    Intrinsics.checkNotNullExpressionValue(feedbackNavigator, "get(...)");
                    Object feedbackTracker = feedbackTrackerProvider.get();
                    Intrinsics.checkNotNullExpressionValue(feedbackTracker, "get(...)");
                    feedbackViewModel = new SuccessVoucherSubscriptionFeedbackViewModel(title, subtitle, downloadButton, button, (ResolveAction)navigationHelper, item, str, (PdfItemRepositoryHolder)fileDownloader, (com.elrefen.loyalty.subscriptionflow.usecase.action.OpenPdfActionFactory)documentViewer, feedbackProvider, (FinalErrorAnalytics)feedbackNavigator, (SubscriptionNavigation)feedbackTracker, identity);
                } else {
                    // Any subtype other than the three handled ones throws
                    // UnexpectedStateException.
                    if (!(subscriptionFlowData instanceof SubscriptionFlowData.DiscountCodeFlowData)) {
                        throw new UnexpectedStateException();
                    }
                    CompletedAction item = ((SubscriptionFlowData.DiscountCodeFlowData)subscriptionFlowData).completedAction;
                    SubscriptionFlowIdentity identity = ResourceActionsFactory.createAction(subscriptionFlowData, str);
                    String title = resourceProvider.getString(LoyaltyResStrings.loyalty_discount_code_subscription_success_feedback_title);
                    String subtitle = resourceProvider.getString(LoyaltyResStrings.loyalty_discount_code_subscription_success_feedback_subtitle);
                    String downloadButton = resourceProvider.getString(LoyaltyResStrings.loyalty_discount_code_subscription_success_feedback_download_button);
                    String button = resourceProvider.getString(LoyaltyResStrings.loyalty_subscription_feedback_button);
                    Object navigationHelper = navigationHelperProvider.get();
                    Intrinsics.checkNotNullExpressionValue(navigationHelper, "get(...)");
                    Object fileDownloader = fileDownloaderProvider.get();
                    Intrinsics.checkNotNullExpressionValue(fileDownloader, "get(...)");
                    Object documentViewer = documentViewerProvider.get();
                    Intrinsics.checkNotNullExpressionValue(documentViewer, "get(...)");
                    FeedbackProvider2 feedbackProvider = resourceActionsFactory.feedbackProvider;
                    Object feedbackNavigator = feedbackNavigatorProvider.get();
                    Intrinsics.checkNotNullExpressionValue(feedbackNavigator, "get(...)");
                    Object feedbackTracker = feedbackTrackerProvider.get();
                    Intrinsics.checkNotNullExpressionValue(feedbackTracker, "get(...)");
                    // Takes the same inputs as the voucher case and differs only in the texts it
                    // reads and the view model class it builds.
                    feedbackViewModel = new SuccessDiscountCodeFeedbackViewModel(title, subtitle, downloadButton, button, (ResolveAction)navigationHelper, item, str, (PdfItemRepositoryHolder)fileDownloader, (com.elrefen.loyalty.subscriptionflow.usecase.action.OpenPdfActionFactory)documentViewer, feedbackProvider, (FinalErrorAnalytics)feedbackNavigator, (SubscriptionNavigation)feedbackTracker, identity);
                }
                // The feedback branch returns the built view model as the callback result.
                return feedbackViewModel;
            }
        }
    }
}
