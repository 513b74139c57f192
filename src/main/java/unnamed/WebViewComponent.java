package unnamed;

import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.messenger.ui.fragment.WebNavigationFragmentFactory;

/**
 * Holds the web view screen's dependency graph: accept fills a WebViewActivity's members, and
 * build gives each web navigation fragment of the screen its own injector over this graph.
 */
public final class WebViewComponent implements Injector<WebViewActivity>, WebNavigationFragment.InjectionComponentFactory {
    /**
     * Handed to each fragment injector so fragment components share this graph instead of building
     * a new one.
     */
    public final WebViewComponent selfComponent = this;
    public final AppComponent appComponent;
    /**
     * The activity module the screen built this component with.
     */
    public final NuWrapper module;

    public WebViewComponent(AppComponent app, NuWrapper module) {
        this.appComponent = app;
        this.module = module;
    }

    @Override
    public final WebNavigationFragment.InjectionComponent build(FragmentModule fragmentModule) {
        return new WebNavigationFragmentInjector(this.appComponent, this.selfComponent,
                new StateHolder2(fragmentModule.fragment));
    }

    @Override
    public final void accept(WebViewActivity activity) {
        AppComponent app = this.appComponent;
        // Each screen gets its own builder, so a configuration set for one fragment does not leak
        // into the next screen.
        activity.webNavigationFragmentBuilder = new WebNavigationFragmentFactory();
        activity.deferredFactory = app.deferredFactoryProvider.get();
        activity.topBarActionsController = createTopBarActionsController(activity);
        activity.getDefaultColorVariant = new GetDefaultColorVariant();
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
