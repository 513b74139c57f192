/*
 * Injects the diagnostics screen. It uses the same base members and shared flow view that
 * SupportFlowComponent builds for the activity the module carries, but gives it a diagnostics
 * presenter instead of the report-problem one. A repository over the diagnostics API client and
 * the app graph's storage feeds the start, current-step and answer use cases. These use cases and
 * the step provider share one executor that keeps the last request.
 */
package unnamed;

import com.elrefen.support.chat.domain.StartSupportChatConversation;
import com.elrefen.support.diagnostics.data.SupportDiagnosticsRepository;
import com.elrefen.support.diagnostics.data.api.SupportDiagnosticsApiClient;
import com.elrefen.support.diagnostics.domain.GetCurrentWorkflowStep;
import com.elrefen.support.diagnostics.domain.SendAnswer;
import com.elrefen.support.diagnostics.domain.StartDiagnosticsWorkflow;
import com.elrefen.support.diagnostics.ui.presenter.SupportDiagnosticsPresenter;
import com.elrefen.support.diagnostics.ui.view.SupportDiagnosticsActivity;

/**
 * Injects SupportDiagnosticsActivity: the support flow's view and step components, as for
 * SupportFlowActivity, with the diagnostics presenter over one workflow's storage.
 */
public final class SupportDiagnosticsComponent extends SupportFlowComponent<SupportDiagnosticsActivity> {

    public SupportDiagnosticsComponent(AppComponent appComponent, DiagnosticsActivityModule module) {
        // Uses the protected constructor, so this screen's step fragments get the same flow view
        // and animator as the activity itself.
        super(appComponent, module.getActivity());
    }

    @Override
    public void accept(SupportDiagnosticsActivity activity) {
        // The base members are set first, then the view, then the presenter; each accept call
        // builds a new presenter and repository.
        injectActivity(activity);
        activity.supportFlowView = supportFlowView;
        activity.presenter = diagnosticsPresenter();
    }

    private SupportDiagnosticsPresenter diagnosticsPresenter() {
        AppComponent app = dependencies;
        DeferredFactory deferreds = app.deferredFactory();
        AnalyticsTracker3 analytics = app.analyticsTrackerProvider.get();
        // The storage comes from the app graph's provider, while the executor below is created
        // anew for each presenter.
        SupportDiagnosticsRepository repository = new SupportDiagnosticsRepository(
                new SupportDiagnosticsApiClient(app.apiClientProvider.get()), deferreds,
                app.supportDiagnosticsStorageProvider.get(), new Logger2(new JobResultSink()));
        // The use cases share one executor, whose last request the retry runs again.
        ExecutorWithCache<com.elrefen.deferred.Promise<DiagnosticsStep, com.elrefen.support.diagnostics.data.SupportDiagnosticsError, kotlin.Unit>> requests =
                new ExecutorWithCache<>();
        // This one instance is handed to the start and answer use cases as well as to the
        // presenter, so all read steps through it.
        GetCurrentWorkflowStep getCurrentStep = new GetCurrentWorkflowStep(repository, deferreds, requests);
        // Nothing in the tree opens the support chat's screen, and it has no office hours (see SupportFlowComponent).
        SupportFlowHelper helper = new SupportFlowHelper() {
            // Closing the flow does nothing and the contact hours text is empty; this same helper
            // object fills two of the presenter's arguments.
            @Override public void onFlowClosed() { }
            @Override public String getContactHoursText() { return ""; }
        };
        // One navigator serves both the ticket lambda, which opens a ticket with null and false as
        // its other arguments, and the presenter's last argument.
        TicketDetailNavigator details = new TicketDetailNavigator(activity);
        // The presenter opens links through a method reference to this opener, which is bound to
        // the component's activity.
        LinkOpenerImpl links = new LinkOpenerImpl(activity);
        return new SupportDiagnosticsPresenter(
                app.resourceProvider(),
                new StartDiagnosticsWorkflow(repository, deferreds, getCurrentStep, requests),
                helper,
                getCurrentStep,
                new SendAnswer(repository, deferreds, getCurrentStep, requests),
                new StepProvider(requests, deferreds),
                () -> { },
                ticketId -> details.openTicketDetail(ticketId, null, false),
                new FeedbackProvider2(activity),
                analytics,
                new StartSupportChatConversation(app.supportChatStateRepositoryProvider.get(),
                        new SupportFlowContextSource(new SupportFlowProvider(new SupportFlowContextStorage(), deferreds)), deferreds),
                helper,
                analytics,
                new EventTracker(analytics),
                new CallLauncher(activity),
                links::open,
                details);
    }
}
