/*
 * Stores a resource provider, a feedback provider and six Supplier2 handles, each checked for null
 * at construction and then exposed as final fields. The static createAction uses none of them: it
 * packs a payload together with a subscription's name and category into a
 * SubscriptionFlowIdentity.
 */
package unnamed;

import com.elrefen.loyalty.subscriptionflow.usecase.action.OpenPdfActionFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceActionsFactory {
    public final ResourceProvider resourceProvider;
    public final FeedbackProvider2 feedbackProvider;
    public final Supplier2<ResolveAction> resolveActionProvider;
    public final Supplier2<OpenPdfActionFactory> openPdfActionFactoryProvider;
    public final Supplier2<PdfItemRepositoryHolder> getPdfUrlForItemProvider;
    public final Supplier2<StartPermissionEscalation> startPermissionEscalationProvider;
    public final Supplier2<FinalErrorAnalytics> analyticsTrackerProvider;
    public final Supplier2<SubscriptionNavigation> navigationProvider;

    /**
     * Every argument is checked before the first assignment, so a null anywhere throws before any
     * field is set and no partly built instance exists.
     */
    public ResourceActionsFactory(ResourceProvider resourceProvider, FeedbackProvider2 feedbackProvider, Supplier2<ResolveAction> resolveActionProvider, Supplier2<OpenPdfActionFactory> openPdfActionFactoryProvider, Supplier2<PdfItemRepositoryHolder> getPdfUrlForItemProvider, Supplier2<StartPermissionEscalation> startPermissionEscalationProvider, Supplier2<FinalErrorAnalytics> analyticsTrackerProvider, Supplier2<SubscriptionNavigation> navigationProvider) {
        super();
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
        Intrinsics.checkNotNullParameter(resolveActionProvider, "resolveActionProvider");
        Intrinsics.checkNotNullParameter(openPdfActionFactoryProvider, "openPdfActionFactoryProvider");
        Intrinsics.checkNotNullParameter(getPdfUrlForItemProvider, "getPdfUrlForItemProvider");
        Intrinsics.checkNotNullParameter(startPermissionEscalationProvider, "startPermissionEscalationProvider");
        Intrinsics.checkNotNullParameter(analyticsTrackerProvider, "analyticsTrackerProvider");
        Intrinsics.checkNotNullParameter(navigationProvider, "navigationProvider");
        this.resourceProvider = resourceProvider;
        this.feedbackProvider = feedbackProvider;
        this.resolveActionProvider = resolveActionProvider;
        this.openPdfActionFactoryProvider = openPdfActionFactoryProvider;
        this.getPdfUrlForItemProvider = getPdfUrlForItemProvider;
        this.startPermissionEscalationProvider = startPermissionEscalationProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * The payload goes first, ahead of the name and category read from subscription. A null
     * subscription throws NullPointerException on getName before anything is built.
     */
    public static SubscriptionFlowIdentity createAction(SubscriptionFlowData subscription, String payload) {
        return new SubscriptionFlowIdentity(payload, subscription.getName(), subscription.getCategory());
    }
}
