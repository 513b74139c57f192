package unnamed;

import android.content.Context;

import com.elrefen.assistant.data.api.AssistantApiClient;
import com.elrefen.assistant.data.mapper.ActivityToAssistantConversationResponseMapper;
import com.elrefen.assistant.data.mapper.ChannelDataDtoMapper;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.FAQRequest;
import com.elrefen.assistant.data.repository.AssistantConversationConfigRepository;
import com.elrefen.assistant.data.repository.AssistantPrefetchResources;
import com.elrefen.assistant.data.repository.AssistantRepository;
import com.elrefen.assistant.data.repository.DirectLineRepository;
import com.elrefen.assistant.data.repository.DiscoverabilityRepository;
import com.elrefen.support.area.ui.presenter.SupportTopicPresenter;
import com.elrefen.support.area.ui.view.SupportTopicActivity;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import okhttp3.OkHttpClient;

/**
 * Injects SupportTopicActivity: the base activity's members from the activity graph (as
 * SupportSubtopicsComponent fills them), its screen tracker, the Markdown renderer and the
 * presenter. The topic's answer is the assistant's: the presenter asks the conversation config of the
 * backend and the assistant's repository on its Direct Line endpoint.
 */
public final class SupportTopicComponent implements ComponentBuilder<SupportTopicActivity> {
    public final AppComponent dependencies;
    public final LoadingAuraActivityComponent activityGraph;

    public SupportTopicComponent(AppComponent appComponent, ActivityModule module) {
        this.dependencies = appComponent;
        this.activityGraph = new LoadingAuraActivityComponent(appComponent, new LoginContextHolder((SplashFinishedState) module.host));
    }

    @Override
    public final void accept(SupportTopicActivity activity) {
        LoadingAuraActivityComponent graph = this.activityGraph;
        activity.localeManager = this.dependencies.localeManagerProvider.get();
        activity.screenTransitionController = graph.userSettingsProvider.get();
        activity.stateHolder = this.dependencies.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(graph.connectivityRepositoryProvider.get());
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(graph.activityProvider.get());
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(this.dependencies.capturedPhotoStateProvider.get());
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(this.dependencies.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(graph.connectivityDiagnosticsManagerProvider.get());
        activity.homeButtonClickListener = this.dependencies.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = this.dependencies.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = this.dependencies.permissionsRequestResultListener();
        activity.getHomeActionContentDescription = new ContextHolder16(this.dependencies.contextProvider.get(), 0);
        activity.screenTrackerForBaseActivity = new ScreenTracker2(new SessionProvider2(
                new ScreenNameTracker(this.dependencies.analyticsTrackerProvider.get(), this.dependencies.screenStateBLProvider.get()),
                this.dependencies.jobExecutorProvider.get()));
        activity.markdownRenderer = new MarkdownRenderer(io.noties.markwon.Markwon.create(activity));
        AssistantStorage storage = new AssistantStorage(this.dependencies.keyValueStorageProvider.get());
        AssistantConversationConfigRepository configRepository = new AssistantConversationConfigRepository(new AssistantApiClient(this.dependencies.apiClientProvider.get()), storage);
        activity.presenter = new SupportTopicPresenter(new GetSupportTopicDetail.FromAssistant(configRepository,
                config -> assistantFor(config, activity, storage, configRepository)));
    }

    /** The assistant's repository on the config's Direct Line endpoint, as the assistant builds it. */
    private AssistantRepository assistantFor(AssistantConversationConfig config, Context context, AssistantStorage storage, AssistantConversationConfigRepository configRepository) {
        // The assistant's adapter register is not built: this is its factory for the request sent here.
        MoshiJson json = new MoshiJson(this.dependencies.jsBridgeRegistryProvider.get().moshi.newBuilder()
                .add(PolymorphicJsonAdapterFactory.of(AssistantRequest.class, "type").withSubtype(FAQRequest.class, "FAQ"))
                .build());
        DirectLineClient client = new DirectLineClient(config.directLineApisEndpoint, new OkHttpClient());
        DirectLineRepository directLine = new DirectLineRepository(client, new ActivityToAssistantConversationResponseMapper(
                new CardActionToAssistantActionMapper(), new ChannelDataIntentToAssistantIntentMapper(),
                new AdaptiveCardToCardMapperAdapter(), new ChannelDataDtoMapper()),
                new AssistantPrefetchResources(new ExecutorProvider(null), this.dependencies.imageLoaderProvider.get()),
                this.dependencies.networkConnectionMonitorProvider.get(), new DirectLineStorage(context), json,
                new DirectLineRequestSender(client, new ChannelDataBuilder(context)),
                this.dependencies.featureTogglesProvider.get(), new ChannelDataDtoMapper());
        return new AssistantRepository(directLine, this.dependencies.networkConnectionMonitorProvider.get(), storage, configRepository,
                new DiscoverabilityRepository(directLine, new DiscoverabilityStorage(), new AssistantAnalyticsTracker(), new Clock()),
                new PreSuggestionsRepository(directLine));
    }
}
