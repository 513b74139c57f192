package unnamed;

import com.elrefen.messenger.ui.activity.AlternativeWebViewActivity;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.messenger.ui.fragment.WebNavigationFragmentFactory;

/**
 * Dependency graph for AlternativeWebViewActivity, the white variant of the web view screen, and
 * the web navigation fragments it creates.
 */
public final class AlternativeWebViewComponent implements ActivityInjector<AlternativeWebViewActivity>,
        WebNavigationFragment.InjectionComponentFactory {
    /**
     * Handed to child components so they share this component's graph.
     */
    public final AlternativeWebViewComponent self = this;
    public final AppComponent appComponent;
    /**
     * The activity module the screen built this component with.
     */
    public final NuWrapper nuWrapper;

    public AlternativeWebViewComponent(final AppComponent appComponent, final NuWrapper nuWrapper) {
        this.appComponent = appComponent;
        this.nuWrapper = nuWrapper;
    }

    /**
     * The white variant hosts the same web navigation fragments as the web view screen, so each
     * fragment gets the injector that screen's graph gives.
     */
    @Override
    public final WebNavigationFragment.InjectionComponent build(final FragmentModule fragmentModule) {
        return new WebViewComponent(appComponent, nuWrapper).build(fragmentModule);
    }

    /**
     * Fills the fields of AlternativeWebViewActivity, its own and those of the web view screen it
     * extends.
     */
    @Override
    public final void accept(final AlternativeWebViewActivity activity) {
        final AppComponent appComponent = this.appComponent;
        activity.webNavigationFragmentBuilder = new WebNavigationFragmentFactory();
        activity.deferredFactory = appComponent.deferredFactoryProvider.get();
        activity.topBarActionsController = createTopBarActionsController(activity);
        activity.getDefaultColorVariant = new GetDefaultColorVariant();
        // This screen is the white variant, so the setting it reads is on.
        activity.whiteNavBarsEnabled = new WhiteNavBarsSetting(true);
    }

    /**
     * Each screen gets its own controller, bound to the screen's context, with empty caches for
     * its primary and secondary actions.
     */
    public final TopBarActionsController createTopBarActionsController(android.content.Context context) {
        return new TopBarActionsController(new DependencyProvider(), new CacheKeyRegistry(), new CacheKeyRegistry(),
                context, new NoOpConstructors());
    }
}
