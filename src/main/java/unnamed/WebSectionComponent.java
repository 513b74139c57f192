package unnamed;

import com.elrefen.messenger.ui.fragment.WebNavigationFragmentFactory;
import com.elrefen.messenger.websection.view.WebSectionFragment;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps;
 * it fills a web section tab's members.
 */
public final class WebSectionComponent implements FragmentComponent {
    public final AppComponent appComponent;
    public final Object self;

    public WebSectionComponent(AppComponent appComponent, Object self) {
        this.appComponent = appComponent;
        this.self = self;
    }

    @Override
    public final void accept(WebSectionFragment fragment) {
        fragment.userInteractionTracker = new AnalyticsHolder(appComponent.analyticsTrackerProvider.get());
        // A new builder per request, as the other web screens' components give out.
        fragment.webNavigationFragmentBuilderProvider = WebNavigationFragmentFactory::new;
        fragment.presenterWeb = new WebSectionUrlUpdater(appComponent.localBroadcastManagerProvider.get(), appComponent.userSessionProvider.get());
        fragment.toolbarItemsHelper = new ToolbarItemsHelper();
        fragment.deferredFactory = appComponent.deferredFactory();
        // No developer override here: a page loads from its own URL.
        fragment.getDeveloperOverriddenWebappUrl = url -> url;
    }
}
