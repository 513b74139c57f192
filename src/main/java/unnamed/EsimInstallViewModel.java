/*
 * Drives the eSIM install screen through one LiveData of FlowState. initFlow seeds it with Start
 * once and subscribes to the flow manager's install-state stream, so every later Idle emission
 * puts the screen back at Start. retryInstall logs an analytics event, counts the retry when an
 * error is recorded and emits Idle on that same stream; that emission is how a retry reaches the
 * screen, so initFlow must have subscribed first. Back presses set Finished, and the feedback
 * builders turn the activation experience into error texts plus a button action.
 * navigateAfterInstall turns the current install result into a screen path for tracking.
 */
package unnamed;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.NoWhenBranchMatchedException;

import com.elrefen.esim.domain.EsimActivationFlowExperience;
import kotlin.jvm.internal.Intrinsics;

public final class EsimInstallViewModel extends ViewModel {
    public final ResourceProvider resourceProvider;
    public final EsimActivationFlowHolder initFlow;
    public final EsimActivationFinisher finishFlow;
    public final EsimDownloadStarter startDownloadFlow;
    public final EsimErrorHandler errorFlow;
    public final AnalyticsTracker3 analyticsTracker;

    /**
     * The single holder of the screen state. It stays null until initFlow runs, and initFlow uses
     * that null as its first-time check.
     */
    public final MutableLiveData<FlowState> pendingState;
    public CallbackObserver retryCallback;

    public final EsimActivationFlowManager restartFlow;
    public final EsimActivationHolder getFlowState;
    public final SamsungDeviceChecker isSamsungDevice;

    public final AnalyticsTracker3 screenTransitions;
    /**
     * Supplies the after-install URL that openSupportLink hands to the finisher.
     */
    public final EsimActivationParams deviceInfo;


    /**
     * Every dependency except deviceInfo is null-checked before being stored. pendingState starts
     * empty, so getFlowState returns null until initFlow runs.
     */
    public EsimInstallViewModel(AnalyticsTracker3 screenTransitions, ResourceProvider resourceProvider, EsimActivationHolder getEsimActivationFlowState, EsimActivationFlowHolder initIfNeededEsimActivationFlow, EsimActivationFinisher finishEsimActivationFlow, EsimActivationFlowManager restartEsimActivationFlow, EsimDownloadStarter startDownloadingEsimActivationFlow, AnalyticsTracker3 esimAnalyticsTracker, EsimErrorHandler errorOnEsimActivationFlow, SamsungDeviceChecker isASamsungDevice, EsimActivationParams deviceInfo) {
        super();
        Intrinsics.checkNotNullParameter(screenTransitions, "screenTransitionController");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(getEsimActivationFlowState, "getEsimActivationFlowState");
        Intrinsics.checkNotNullParameter(initIfNeededEsimActivationFlow, "initIfNeededEsimActivationFlow");
        Intrinsics.checkNotNullParameter(finishEsimActivationFlow, "finishEsimActivationFlow");
        Intrinsics.checkNotNullParameter(restartEsimActivationFlow, "restartEsimActivationFlow");
        Intrinsics.checkNotNullParameter(startDownloadingEsimActivationFlow, "startDownloadingEsimActivationFlow");
        Intrinsics.checkNotNullParameter(esimAnalyticsTracker, "esimAnalyticsTracker");
        Intrinsics.checkNotNullParameter(errorOnEsimActivationFlow, "errorOnEsimActivationFlow");
        Intrinsics.checkNotNullParameter(isASamsungDevice, "isASamsungDevice");
        this.screenTransitions = screenTransitions;
        this.resourceProvider = resourceProvider;
        this.getFlowState = getEsimActivationFlowState;
        this.initFlow = initIfNeededEsimActivationFlow;
        this.finishFlow = finishEsimActivationFlow;
        this.restartFlow = restartEsimActivationFlow;
        this.startDownloadFlow = startDownloadingEsimActivationFlow;
        this.analyticsTracker = esimAnalyticsTracker;
        this.errorFlow = errorOnEsimActivationFlow;
        this.isSamsungDevice = isASamsungDevice;
        this.deviceInfo = deviceInfo;
        this.pendingState = new MutableLiveData<>();
    }

    /**
     * Starts the flow at its install button, the first time only: a view model kept over a
     * configuration change keeps its state. A retry (the flow manager's install state back to idle)
     * shows the install button again.
     */
    public final void initFlow() {
        if (pendingState.getValue() != null) {
            return;
        }
        pendingState.setValue(FlowState.Start.INSTANCE);
        // Only Idle is acted on; Loading, Preparing, Installing and any other state leave the
        // screen state as it is. Because the guard above runs first, a repeated initFlow call adds
        // no second subscription.
        restartFlow.stateSubject.subscribe(installState -> {
            if (installState instanceof InstallState.Idle) {
                pendingState.setValue(FlowState.Start.INSTANCE);
            }
        });
    }

    /** The state the screen shows now. */
    public final FlowState getFlowState() {
        return pendingState.getValue();
    }

    /** The eUICC's resolution screen (request 2) that the user left without resolving fails the install. */
    public final void processActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Any other request code, and RESULT_OK on request 2, is ignored here.
        if (requestCode == 2 && resultCode != android.app.Activity.RESULT_OK) {
            errorFlow.onError(this, "resolution");
        }
    }

    /** Back at the install button leaves the flow. */
    public final void onBackPressedStartNavigation() {
        pendingState.setValue(FlowState.Finished.INSTANCE);
    }

    /** Back on a feedback leaves the flow. */
    public final void onBackPressed() {
        pendingState.setValue(FlowState.Finished.INSTANCE);
    }

    /**
     * Ends the flow through the finisher, passing along the after-install URL from the device
     * info.
     */
    public final void openSupportLink() {
        String afterInstallEsimUrl = deviceInfo.afterInstallEsimUrl;
        finishFlow.onFinish(afterInstallEsimUrl);
    }

    /**
     * Loading and Preparing share the loading label, so the button reads the same in both. Any
     * state outside the four checked here, null included, gets an empty string rather than an
     * error.
     */
    public final String getButtonText(InstallState state) {
        if (state instanceof InstallState.Idle) {
            return resourceProvider.getString(R.string.esim_flow_install_button);
        } else if (state instanceof InstallState.Loading) {
            return resourceProvider.getString(R.string.esim_flow_install_button_loading);
        } else if (state instanceof InstallState.Preparing) {
            return resourceProvider.getString(R.string.esim_flow_install_button_loading);
        } else {
            return state instanceof InstallState.Installing ? resourceProvider.getString(R.string.esim_flow_install_button_installing) : "";
        }
    }

    /**
     * Reuses the experience's error feedback for its type, title and button text. It replaces only
     * the subtitle, with the max-retries text, and the action, with a RetryCallbackAction bound to
     * this session id. For example, DEFAULT keeps the generic error title and button.
     */
    public final FeedbackVO buildMaxRetriesFeedback(ResourceProvider resourceProvider, String flowSessionId, EsimActivationFlowExperience esimExperience) {
        FeedbackVO contentLayout = buildErrorFeedback(resourceProvider, esimExperience);
        String string2 = resourceProvider.getString(R.string.esim_flow_max_retries_error_feedback_subtitle);
        return new FeedbackVO(contentLayout.feedbackType, contentLayout.feedbackTitle, string2, contentLayout.firstButtonText, new RetryCallbackAction(this, flowSessionId));
    }

    /**
     * Each experience chooses its own title, subtitle and button strings and its own action, all
     * with feedback type 1. The strings come from the resourceProvider argument, not the field. A
     * null experience fails in the switch with a NullPointerException, and an enum value without a
     * case throws NoWhenBranchMatchedException, so a new experience needs its own case here.
     */
    public final FeedbackVO buildErrorFeedback(ResourceProvider resourceProvider, EsimActivationFlowExperience flowExperience) {
        switch (flowExperience) {
            case DEFAULT:
                return new FeedbackVO(1, resourceProvider.getString(R.string.esim_flow_error_feedback_title), resourceProvider.getString(R.string.esim_flow_error_feedback_subtitle), resourceProvider.getString(R.string.esim_flow_error_feedback_button), new ActionInvoker2(this));

            case LEGACY_GERMANY:
                return new FeedbackVO(1, resourceProvider.getString(R.string.esim_flow_legacy_error_feedback_title), resourceProvider.getString(R.string.esim_flow_legacy_error_feedback_subtitle), resourceProvider.getString(R.string.esim_flow_legacy_error_feedback_button), new LegacyErrorAction(this));


            case RAITT_NORMAL_SELFCARE:
                return new FeedbackVO(1, resourceProvider.getString(R.string.esim_flow_raitt_normal_error_feedback_title), resourceProvider.getString(R.string.esim_flow_raitt_normal_error_feedback_subtitle), resourceProvider.getString(R.string.esim_flow_raitt_normal_error_feedback_button), new RaittNormalAction(this, 1));

            case RAITT_EARLY_SELFCARE_ACTIVE_ESIM:
                return new FeedbackVO(1, resourceProvider.getString(R.string.esim_flow_raitt_active_card_error_feedback_title), resourceProvider.getString(R.string.esim_flow_raitt_active_card_error_feedback_subtitle), resourceProvider.getString(R.string.esim_flow_raitt_active_card_error_feedback_button), new RaittActiveAction(this, 0));

            case RAITT_EARLY_SELFCARE_INACTIVE_ESIM:
                return new FeedbackVO(1, resourceProvider.getString(R.string.esim_flow_raitt_inactive_card_error_feedback_title), resourceProvider.getString(R.string.esim_flow_raitt_inactive_card_error_feedback_subtitle), resourceProvider.getString(R.string.esim_flow_raitt_inactive_card_error_feedback_button), new DeferredAction4Roles(this, 2));

            case VIVO_B2C:
                return new FeedbackVO(1, resourceProvider.getString(R.string.esim_flow_b2c_error_feedback_title), resourceProvider.getString(R.string.esim_flow_b2c_error_feedback_subtitle), resourceProvider.getString(R.string.esim_flow_b2c_error_feedback_button), new B2cErrorAction(this, 0));

            case VIVO_B2B:
                return new FeedbackVO(1, resourceProvider.getString(R.string.esim_flow_b2b_error_feedback_title), resourceProvider.getString(R.string.esim_flow_b2b_error_feedback_subtitle), resourceProvider.getString(R.string.esim_flow_b2b_error_feedback_button), new B2bErrorAction(this, 0));

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void retryInstall() {
        // The analytics event is the error button's label, formatted with no arguments.
        int esim_flow_error_feedback_button = R.string.esim_flow_error_feedback_button;
        Object[] args = new Object[0];
        String message = resourceProvider.getFormattedString(esim_flow_error_feedback_button, args);
        analyticsTracker.trackEvent(message);
        EsimActivationFlowManager flowManager = restartFlow;
        ErrorRetriesCount retryState = flowManager.retryState;
        // The retry count grows only when the retry state holds a last error, so a retry with no
        // recorded error is not counted.
        if (retryState.lastError != null) {
            retryState.retryCount++;
        }
        // Resets the install state to Idle with the manager's own flow config. Through initFlow's
        // subscription, this also puts the screen back to Start.
        flowManager.stateSubject.onNext(new InstallState.Idle(flowManager.flowConfig));
    }

    /**
     * Loading and Idle map to esim/install, and Success maps to esim/install/success. Failure and
     * Retrying map to esim/install/error, with the error code appended when it is non-empty: code
     * E42 gives esim/install/error/E42, while a null or empty code gives esim/install/error.
     * Cancelled, or a null state or result, tracks nothing.
     */
    public final void navigateAfterInstall() {
        String path;
        FlowState state = pendingState.getValue();
        EsimInstallResult result = state == null ? null : state.installResult();
        if (result != null) {
            if (result instanceof EsimInstallResult.Loading) {
                path = "esim/install";
            } else
                if (result instanceof EsimInstallResult.Idle) {
                    path = "esim/install";
                } else if (result instanceof EsimInstallResult.Failure) {
                    String errorCode = ((EsimInstallResult.Failure) result).errorCode;
                    path = errorCode != null && errorCode.length() != 0 ? "esim/install/error/" + errorCode : "esim/install/error";
                }
                else if (result instanceof EsimInstallResult.Retrying) {
                    String errorCode = ((EsimInstallResult.Retrying) result).errorCode;
                    path = errorCode != null && errorCode.length() != 0 ? "esim/install/error/" + errorCode : "esim/install/error";
                }
                else if (result instanceof EsimInstallResult.Success) {
                    path = "esim/install/success";
                } else if (result instanceof EsimInstallResult.Cancelled) {
                    path = null;
                } else {
                    // An install result of any other subtype throws instead of being tracked.
                    throw new NoWhenBranchMatchedException();
                }
            if (path != null) {
                screenTransitions.trackScreen(EventParams.create(path));
            }
        }
    }

    /**
     * Holds the same services as the view model's constructor, minus deviceInfo, each null-checked
     * the same way.
     */
    public static final class Dependencies {
        public final AnalyticsTracker3 screenTransitions;
        public final ResourceProvider resourceProvider;
        public final EsimActivationHolder getFlowState;
        public final EsimActivationFlowHolder initFlow;
        public final EsimActivationFinisher finishFlow;
        public final EsimActivationFlowManager restartFlow;
        public final EsimDownloadStarter startDownloadFlow;
        public final EsimErrorHandler errorFlow;
        public final AnalyticsTracker3 analyticsTracker;
        public final SamsungDeviceChecker isSamsungDevice;

        public Dependencies(AnalyticsTracker3 screenTransitionController, ResourceProvider resourceProvider, EsimActivationHolder getEsimActivationFlowState, EsimActivationFlowHolder initEsimActivationFlow, EsimActivationFinisher finishEsimActivationFlow, EsimActivationFlowManager restartEsimActivationFlow, EsimDownloadStarter startDownloadingEsimActivationFlow, EsimErrorHandler errorOnEsimActivationFlow, AnalyticsTracker3 esimAnalyticsTracker, SamsungDeviceChecker isASamsungDevice) {
            super();
            Intrinsics.checkNotNullParameter(screenTransitionController, "screenTransitionController");
            Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
            Intrinsics.checkNotNullParameter(getEsimActivationFlowState, "getEsimActivationFlowState");
            Intrinsics.checkNotNullParameter(initEsimActivationFlow, "initEsimActivationFlow");
            Intrinsics.checkNotNullParameter(finishEsimActivationFlow, "finishEsimActivationFlow");
            Intrinsics.checkNotNullParameter(restartEsimActivationFlow, "restartEsimActivationFlow");
            Intrinsics.checkNotNullParameter(startDownloadingEsimActivationFlow, "startDownloadingEsimActivationFlow");
            Intrinsics.checkNotNullParameter(errorOnEsimActivationFlow, "errorOnEsimActivationFlow");
            Intrinsics.checkNotNullParameter(esimAnalyticsTracker, "esimAnalyticsTracker");
            Intrinsics.checkNotNullParameter(isASamsungDevice, "isASamsungDevice");
            this.screenTransitions = screenTransitionController;
            this.resourceProvider = resourceProvider;
            this.getFlowState = getEsimActivationFlowState;
            this.initFlow = initEsimActivationFlow;
            this.finishFlow = finishEsimActivationFlow;
            this.restartFlow = restartEsimActivationFlow;
            this.startDownloadFlow = startDownloadingEsimActivationFlow;
            this.errorFlow = errorOnEsimActivationFlow;
            this.analyticsTracker = esimAnalyticsTracker;
            this.isSamsungDevice = isASamsungDevice;
        }
    }
}
