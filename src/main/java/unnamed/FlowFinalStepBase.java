/*
 * Base view model for the last step of a subscription flow, with two buttons and a cancel hook.
 * Subclasses supply every collaborator through the abstract getters. The primary button logs a
 * tap, then starts an asynchronous request for the current item's PDF URL through the item flow's
 * remote source, and stores the chained promise in pendingRequest. The secondary button logs a
 * tap, closes toward the next screen and finishes the router. cancel() releases whatever request
 * or toast is still live.
 */
package unnamed;

import kotlin.Unit;
import android.widget.Toast;

import com.elrefen.deferred.Promise;
import com.elrefen.loyalty.subscriptionflow.data.network.GetPdfUrlForItemApiError;
import com.elrefen.loyalty.subscriptionflow.data.network.GetPdfUrlForItemApiRequest;
import kotlin.jvm.internal.Intrinsics;

public abstract class FlowFinalStepBase extends FeedbackViewModel {
	/**
	 * Nothing in this class assigns it, so it can be null when cancel() runs; the null check there
	 * covers that.
	 */
	public Toast toast;
	/**
	 * Overwritten by each primary tap, so cancel() reaches only the most recent request.
	 */
	public Promise<String, GetPdfUrlForItemApiError, Unit> pendingRequest;

	public FlowFinalStepBase(int titleStringResource) {
		super(titleStringResource);
	}

	public abstract LoyaltySubscriptionNavigator getRouter();
	public abstract ScreenCloser getCloser();
	public abstract int getFlowStep();
	public abstract PdfItemRepositoryHolder getItemFlow();
	public abstract String getItemId();
	public abstract FeedbackProvider2 getNavigator();
	public abstract ScreenDestination getNextScreen();
	public abstract FlowSettings getSettings();
	public abstract FinalErrorAnalytics getTracker();

	@Override
	public final void onPrimaryButtonClicked() {
		FinalErrorAnalytics tracker = getTracker();
		String buttonTitle = getPrimaryButtonTitle();
		// getClass() on a null tracker throws here, before any event is built.
		tracker.getClass();
		Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
		tracker.analyticsTracker.track(new AnalyticsEvent(8, "flow_final_success_interaction", "primary_button_tapped", EventParams.of(buttonTitle)));
		PdfItemRepositoryHolder itemFlow = getItemFlow();
		String itemId = getItemId();
		itemFlow.getClass();
		Intrinsics.checkNotNullParameter(itemId, "itemId");

		DisplayItem itemHolder = itemFlow.repository;
		itemHolder.getClass();

		// Throws ClassCastException if the holder's source is not a PdfUrlRemoteSource.
		PdfUrlRemoteSource repository = (PdfUrlRemoteSource)itemHolder.source;
		repository.getClass();
		RetryingRequestRunner serializer = repository.requestRunner;
		GetPdfUrlForItemApiRequest targetRootURL = new GetPdfUrlForItemApiRequest(itemId);
		serializer.getClass();

		// The request is built from itemId alone and passes null as the second argument.
		Promise first = serializer.execute(targetRootURL, null);
		com.elrefen.deferred.r.a.c scheduler = com.elrefen.deferred.r.a.c.a;
		ResultMapper3 errorMapper = new ResultMapper3(1);
		Intrinsics.checkNotNullParameter(scheduler, "scheduler");
		ErrorMappingStep mapping = scheduler.f(errorMapper);
		com.elrefen.deferred.l mapped = ((com.elrefen.deferred.b) first).l(mapping);
		com.elrefen.deferred.r.b.a callbackScheduler = com.elrefen.deferred.r.b.a.a;

		// Both stages are attached with callbackScheduler; each handler receives this view model
		// and kind 2.
		pendingRequest = com.elrefen.deferred.p.c(
			com.elrefen.deferred.p.b(mapped, callbackScheduler, new MultiActionHandler(this, 2)),
			callbackScheduler,
			new FinalStepCallback(this, 2));
	}

	@Override
	public final void onSecondaryButtonClicked() {
		FinalErrorAnalytics tracker = getTracker();
		String buttonTitle = getSecondaryButtonTitle();
		tracker.getClass();
		Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
		tracker.analyticsTracker.track(new AnalyticsEvent(8, "flow_final_success_interaction", "secondary_button_tapped", EventParams.of(buttonTitle)));
		// Closing toward the next screen happens before the router finishes the flow.
		getCloser().close(getNextScreen());
		getRouter().finish();
	}

	@Override
	public final void cancel() {
		if (pendingRequest != null) {
			pendingRequest.k();
		}
		if (toast != null) {
			toast.cancel();
		}
	}
}
