/*
 * Drives a loyalty subscription flow screen as an Android ViewModel. On construction it publishes
 * InitialState and loads the flow for its id. The loaded data then goes to handlers on the main
 * and background executors. Discount-code flows are submitted right after loading; other flows are
 * submitted through sendSubscriptionData with a context from the user. Each request goes through a
 * retrying API client into a promise chain that ends on the main executor. Both promises are kept
 * so onCleared can cancel them, and the presenter's lock ensures a send started while clearing is
 * still cancelled.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.deferred.ExecutionContext;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseChainsKotlinKt;
import com.elrefen.loyalty.subscriptionflow.data.network.ExperienceSubscriptionContextDto;
import com.elrefen.loyalty.subscriptionflow.data.network.GetLoyaltySubscriptionFlowApiRequest;
import com.elrefen.loyalty.subscriptionflow.data.network.SendLoyaltyDiscountCodeSubscriptionDataApiRequest;
import com.elrefen.loyalty.subscriptionflow.data.network.SendLoyaltyExperienceSubscriptionDataApiRequest;
import com.elrefen.loyalty.subscriptionflow.data.network.SendLoyaltyVoucherSubscriptionDataApiRequest;
import com.elrefen.loyalty.subscriptionflow.data.network.VoucherSubscriptionContextDto;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionFlowPresenter extends ViewModel {
    public final FlowRepositoryHolder flowRepository;
    public final SubscriptionFlowHolder submitRepository;
    public final LegalTextFactory router;
    public final ResourceActionsFactory coordinator;
    public final FinalErrorAnalytics sink;
    public final ScreenTracker2 analytics;
    public final String subscriptionId;
    public final String currentUrl;
    /**
     * Holds the current screen state and starts as InitialState. It is the same object as state,
     * so reads through either field see the same value.
     */
    public final androidx.lifecycle.MutableLiveData<SubscriptionFlowState> stateData;
    public final androidx.lifecycle.MutableLiveData state;
    public final int retryMessage;
    /**
     * Set by fetchFlow and replaced on each call, so onCleared cancels only the latest load.
     */
    public Promise<?, ?, ?> loadPromise;
    /**
     * Holds the latest submit chain. It is written in sendSubscriptionData and read in onCleared,
     * in both places only under the presenter's lock together with cleared.
     */
    public Promise<?, ?, ?> sendPromise;
    /**
     * Set once by onCleared under the lock. A send that finds it true cancels its own chain at
     * once.
     */
    private boolean cleared;

    /**
     * Bundles the six collaborators the presenter constructor takes besides the id and the current
     * URL.
     */
    public static final class Dependencies {
        public final FlowRepositoryHolder repository;
        public final SubscriptionFlowHolder submitRepository;
        public final LegalTextFactory router;
        public final ResourceActionsFactory coordinator;
        public final FinalErrorAnalytics sink;
        public final ScreenTracker2 analytics;

        public Dependencies(FlowRepositoryHolder repository, SubscriptionFlowHolder dataRepository, LegalTextFactory router, ResourceActionsFactory coordinator, FinalErrorAnalytics sink, ScreenTracker2 analytics) {
            this.repository = repository;
            this.submitRepository = dataRepository;
            this.router = router;
            this.coordinator = coordinator;
            this.sink = sink;
            this.analytics = analytics;
        }
    }

    /**
     * Only id and currentUrl are checked for null. Observers see InitialState before any response
     * arrives, and emitScreen tracks no screen for it.
     */
    public SubscriptionFlowPresenter(FlowRepositoryHolder flowRepository, SubscriptionFlowHolder submitRepository, LegalTextFactory router, ResourceActionsFactory coordinator, FinalErrorAnalytics sink, ScreenTracker2 analytics, String id, String currentUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(currentUrl, "currentUrl");
        this.flowRepository = flowRepository;
        this.submitRepository = submitRepository;
        this.router = router;
        this.coordinator = coordinator;
        this.sink = sink;
        this.analytics = analytics;
        this.subscriptionId = id;
        this.currentUrl = currentUrl;
        androidx.lifecycle.MutableLiveData<SubscriptionFlowState> liveData = new androidx.lifecycle.MutableLiveData<>();
        liveData.setValue(SubscriptionFlowState.InitialState.INSTANCE);
        this.stateData = liveData;
        this.state = this.stateData;
        this.retryMessage = AppStrings.generic_retry;
        // Loading starts immediately, so every new presenter issues one flow request without any
        // call from the view.
        fetchFlow();
    }

    @Override
    public final void onCleared() {
        // The load promise is cancelled without the lock, because only sendPromise and cleared are
        // shared with sendSubscriptionData.
        Promise<?, ?, ?> promise = this.loadPromise;
        if (promise != null) {
            promise.cancel();
        }
        // This block pairs with the one in sendSubscriptionData. Either it reads the new send
        // promise and cancels it below, or the sender sees cleared already set and cancels its own
        // chain.
        synchronized (this) {
            this.cleared = true;
            promise = this.sendPromise;
        }
        if (promise != null) {
            promise.cancel();
        }
        // Only a FeedbackState holds a view model that is disposed here; a ContentState's view
        // model is left as it is.
        Object flowState = this.state.getValue();
        SubscriptionFlowState.FeedbackState feedbackState = flowState instanceof SubscriptionFlowState.FeedbackState ? (SubscriptionFlowState.FeedbackState) flowState : null;
        if (feedbackState != null) {
            FeedbackViewModel feedbackViewModel = feedbackState.viewModel;
            if (feedbackViewModel != null) {
                feedbackViewModel.dispose();
            }
        }
    }

    public final void fetchFlow() {
        FlowRepositoryHolder flowRepository = this.flowRepository;
        String id = this.subscriptionId;
        Intrinsics.checkNotNullParameter(id, "id");
        // The retrying client is reached through the flow repository's holder, and the lambda
        // returns the same request object for every attempt.
        RetryingRequestRunner apiClient = flowRepository.repository.apiClient;
        GetLoyaltySubscriptionFlowApiRequest request = new GetLoyaltySubscriptionFlowApiRequest(id);
        Promise promise = apiClient.requestWithRetry(attempt -> request, null);
        Executor backgroundScheduler = ExecutionContext.Background.Default;
        // Response and error mapping stay off the UI thread, and turn every failure, an unknown
        // flow type included, into the error type processError expects.
        Promise flowPromise = PromiseChainsKotlinKt.pipe(promise, backgroundScheduler, new FlowResponseMapper(), new FlowErrorMapper());
        Executor uiScheduler = ExecutionContext.Ui.Main;
        // On success, updateStatus receives the mapped data on the main executor and
        // processContent receives it on the background executor. On failure, processError gets the
        // mapped error on the main executor.
        this.loadPromise = PromiseChainsKotlinKt.onFail(PromiseChainsKotlinKt.onDone(PromiseChainsKotlinKt.onDone(flowPromise, uiScheduler, new SubscriptionStateHandler(1, this, SubscriptionFlowPresenter.class, "updateStatus", "updateStatus(Lcom/elrefen/loyalty/subscriptionflow/data/repository/SubscriptionFlowData;)V", 0)), backgroundScheduler, new ContentProcessor(1, this, SubscriptionFlowPresenter.class, "processContent", "processContent(Lcom/elrefen/loyalty/subscriptionflow/data/repository/SubscriptionFlowData;)V", 0)), uiScheduler, new SubscriptionErrorHandler(1, this, SubscriptionFlowPresenter.class, "processError", "processError(Lcom/elrefen/loyalty/subscriptionflow/data/network/LoyaltySubscriptionFlowApiError;)V", 0));
    }

    /**
     * A discount-code flow has no form to fill in: it is subscribed to as soon as it is loaded,
     * without a subscription source. Other flows wait for their form.
     */
    public final void processContent(SubscriptionFlowData flowData) {
        if (flowData instanceof SubscriptionFlowData.DiscountCodeFlowData) {
            // This runs on the background executor from the load chain, so the send chain also
            // starts off the UI thread. The loaded flow data itself is passed as the selected
            // flow.
            sendSubscriptionData(flowData, NoSubscriptionSource.INSTANCE);
        }
    }

    /**
     * Reports the screen for the current state to analytics, then tells a feedback view model that
     * it has been shown.
     */
    public final void emitScreen() {
        androidx.lifecycle.MutableLiveData liveData = this.state;
        SubscriptionFlowState flowState = (SubscriptionFlowState) liveData.getValue();
        // A null state skips tracking but still reaches the feedback check below, which then does
        // nothing.
        if (flowState != null) {
            Screen screen;
            if (flowState instanceof SubscriptionFlowState.ContentState) {
                screen = ((SubscriptionFlowState.ContentState) flowState).viewModel.getCurrentScreen();
            } else if (flowState instanceof SubscriptionFlowState.FeedbackState) {
                screen = ((SubscriptionFlowState.FeedbackState) flowState).viewModel.getScreen();
            } else if (flowState instanceof SubscriptionFlowState.ErrorState) {
                screen = Screen.LOYALTY_SUBSCRIPTION_FLOW_LOAD_ERROR;
            } else if (flowState.equals(SubscriptionFlowState.InitialState.INSTANCE)) {
                screen = null;
            } else {
                throw new UnexpectedStateException();
            }
            if (screen != null) {
                this.analytics.trackScreen(screen);
            }
        }
        // The state is read again instead of reusing flowState. onShown still runs when tracking
        // was skipped because the feedback view model returned no screen.
        SubscriptionFlowState flowState2 = (SubscriptionFlowState) liveData.getValue();
        if (flowState2 instanceof SubscriptionFlowState.FeedbackState) {
            ((SubscriptionFlowState.FeedbackState) flowState2).viewModel.onShown();
        }
    }

    /**
     * Builds the request that matches the context type, runs it with retries, saves the context,
     * and publishes the outcome on the main executor.
     */
    public final void sendSubscriptionData(SubscriptionFlowData selected, ContextData subscriptionContext) {
        SubscriptionFlowHolder subscriptionFlowHolder = this.submitRepository;
        String id = this.subscriptionId;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(subscriptionContext, "subscriptionContext");
        // The API client comes from the load repository; submitRepository is used only to save the
        // context after a successful send.
        ApiClientHolder apiClientHolder = this.flowRepository.repository;
        RetryingRequestRunner apiClient = apiClientHolder.apiClient;
        SubscriptionContextDto contextDto;
        // Each context type maps to its own DTO. An experience context keeps email, phone number,
        // prize ids and consent, and a voucher context keeps name, surname and identity document.
        // NoSubscriptionSource, which processContent passes for discount codes, maps to
        // UnknownLoyaltyType.
        if (subscriptionContext instanceof ExperienceSubscriptionContextData) {
            ExperienceSubscriptionContextData experienceSubscriptionContextData = (ExperienceSubscriptionContextData) subscriptionContext;
            contextDto = new ExperienceSubscriptionContextDto(experienceSubscriptionContextData.email, experienceSubscriptionContextData.phoneNumber, experienceSubscriptionContextData.selectedPrizeIds, experienceSubscriptionContextData.emailConsent);
        } else if (subscriptionContext instanceof VoucherSubscriptionContextData) {
            VoucherSubscriptionContextData voucherSubscriptionContextData = (VoucherSubscriptionContextData) subscriptionContext;
            contextDto = new VoucherSubscriptionContextDto(voucherSubscriptionContextData.name, voucherSubscriptionContextData.surname, voucherSubscriptionContextData.identityDocument);
        } else if (Intrinsics.areEqual(subscriptionContext, NoSubscriptionSource.INSTANCE)) {
            contextDto = UnknownLoyaltyType.INSTANCE;
        } else {
            throw new UnexpectedStateException();
        }
        RequestModel apiRequest;
        // The DTO type then selects the request class. A discount-code flow therefore always sends
        // SendLoyaltyDiscountCodeSubscriptionDataApiRequest.
        if (contextDto instanceof ExperienceSubscriptionContextDto) {
            apiRequest = new SendLoyaltyExperienceSubscriptionDataApiRequest(id, (ExperienceSubscriptionContextDto) contextDto);
        } else if (contextDto instanceof VoucherSubscriptionContextDto) {
            apiRequest = new SendLoyaltyVoucherSubscriptionDataApiRequest(id, (VoucherSubscriptionContextDto) contextDto);
        } else if (contextDto instanceof UnknownLoyaltyType) {
            apiRequest = new SendLoyaltyDiscountCodeSubscriptionDataApiRequest(id, (UnknownLoyaltyType) contextDto);
        } else {
            throw new UnexpectedStateException();
        }
        Promise promise = apiClient.requestWithRetry(attempt -> apiRequest, null);
        Executor backgroundScheduler = ExecutionContext.Background.Default;
        SubscriptionErrorMapper errorMapper = new SubscriptionErrorMapper(apiClientHolder);
        // Errors are mapped first, then the fields of the context are saved on the background
        // scheduler. The success is then turned into the feedback view model for the selected
        // flow.
        Promise savedPromise = PromiseChainsKotlinKt.onDone(PromiseChainsKotlinKt.map(promise, backgroundScheduler, result -> result, errorMapper), backgroundScheduler, new SubscriptionFlowSaver(subscriptionFlowHolder, subscriptionContext));
        // This step runs on the background executor only after the send and the save have
        // succeeded. It receives the presenter and the selected flow data.
        Promise sentPromise = PromiseChainsKotlinKt.map(savedPromise, backgroundScheduler, new ResultHandlerFunction(1, this, selected));
        Executor uiScheduler = ExecutionContext.Ui.Main;
        // The success forwarder and the error handler both run on the main executor.
        Promise sendingPromise = PromiseChainsKotlinKt.onFail(PromiseChainsKotlinKt.onDone(sentPromise, uiScheduler, new ViewModelEventForwarder(this)), uiScheduler, new SubscriptionSendErrorHandler(this));
        boolean alreadyCleared;
        // A second send replaces the stored promise, so onCleared cancels only the most recent
        // send chain.
        synchronized (this) {
            this.sendPromise = sendingPromise;
            alreadyCleared = this.cleared;
        }
        if (alreadyCleared) {
            sendingPromise.cancel();
        }
    }

    /**
     * States published through state. emitScreen handles each subclass declared here and throws
     * for any other.
     */
    public abstract static class SubscriptionFlowState {
        public static final class ContentState extends SubscriptionFlowState {
            public final TextSegmenterBase viewModel;

            public ContentState(TextSegmenterBase viewModel) {
                this.viewModel = viewModel;
            }

            /**
             * Equality rests on the view model alone, so two ContentState objects wrapping equal
             * view models compare equal.
             */
            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ContentState)) {
                    return false;
                }
                ContentState that = (ContentState) other;
                if (!Intrinsics.areEqual(viewModel, that.viewModel)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Hashes only the view model, which keeps it consistent with equals.
                return viewModel.hashCode();
            }

            @Override
            public final String toString() {
                return "Content(viewModel=" + viewModel + ")";
            }
        }

        /**
         * Both error kinds are singletons, and emitScreen reports the same load-error screen for
         * either one.
         */
        public abstract static class ErrorState extends SubscriptionFlowState {
            public static final class GenericError extends ErrorState {
                public static final GenericError INSTANCE = new GenericError();
            }

            public static final class NetworkError extends ErrorState {
                public static final NetworkError INSTANCE = new NetworkError();
            }
        }

        /**
         * Holds a non-null feedback view model. emitScreen calls onShown on it, and onCleared
         * disposes it while this is the current state.
         */
        public static final class FeedbackState extends SubscriptionFlowState {
            public final FeedbackViewModel viewModel;

            public FeedbackState(FeedbackViewModel viewModel) {
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                this.viewModel = viewModel;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FeedbackState)) {
                    return false;
                }
                FeedbackState that = (FeedbackState) other;
                if (!Intrinsics.areEqual(viewModel, that.viewModel)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return viewModel.hashCode();
            }

            @Override
            public final String toString() {
                return "Feedback(viewModel=" + viewModel + ")";
            }
        }

        /**
         * emitScreen compares this singleton with equals, and since there is no override, identity
         * decides the match.
         */
        public static final class InitialState extends SubscriptionFlowState {
            public static final InitialState INSTANCE = new InitialState();
        }
    }
}
