package unnamed;

import android.content.Context;

import com.elrefen.assistant.data.api.AssistantApiClient;
import com.elrefen.assistant.data.repository.AssistantConversationConfigRepository;
import com.elrefen.assistant.data.repository.AssistantRepository;
import com.elrefen.assistant.data.repository.DirectLineRepository;
import com.elrefen.assistant.data.repository.DiscoverabilityRepository;
import com.elrefen.support.area.ui.presenter.SupportTopicPresenter;
import com.elrefen.support.area.ui.view.SupportTopicActivity;

/**
 * Injects SupportTopicActivity: the base activity's members (as ExploreDetailComponent fills
 * them), its screen tracker, the Markdown renderer and the
 * presenter. The topic's answer is the assistant's: the presenter asks the conversation config of the
 * backend and the assistant's repository on its Direct Line endpoint.
 */
public final class SupportTopicComponent implements ComponentBuilder<SupportTopicActivity> {
    public final AppComponent dependencies;
    public final ExploreDetailComponent activityGraph;

    public SupportTopicComponent(AppComponent appComponent, ActivityModule module) {
        this.dependencies = appComponent;
        this.activityGraph = new ExploreDetailComponent(appComponent, new LoginContextHolder((SplashFinishedState) module.host));
    }

    @Override
    public final void accept(SupportTopicActivity activity) {
        this.activityGraph.injectBaseActivity(activity);
        activity.screenTrackerForBaseActivity = this.dependencies.screenTracker();
        activity.markdownRenderer = new MarkdownRenderer(io.noties.markwon.Markwon.create(activity));
        AssistantStorage storage = new AssistantStorage(this.dependencies.keyValueStorageProvider.get());
        AssistantConversationConfigRepository configRepository = new AssistantConversationConfigRepository(new AssistantApiClient(this.dependencies.apiClientProvider.get()), storage);
        activity.presenter = new SupportTopicPresenter(new GetSupportTopicDetail.FromAssistant(configRepository,
                config -> assistantFor(config, activity, storage, configRepository)));
    }

    /** The assistant's repository on the config's Direct Line endpoint, as the assistant builds it. */
    private AssistantRepository assistantFor(AssistantConversationConfig config, Context context, AssistantStorage storage, AssistantConversationConfigRepository configRepository) {
        DirectLineRepository directLine = AssistantDirectLine.directLineRepository(this.dependencies, context, config.directLineApisEndpoint);
        return new AssistantRepository(directLine, this.dependencies.networkConnectionMonitorProvider.get(), storage, configRepository,
                new DiscoverabilityRepository(directLine, new DiscoverabilityStorage(), new AssistantAnalyticsTracker(), new Clock()),
                new PreSuggestionsRepository(directLine));
    }
}
