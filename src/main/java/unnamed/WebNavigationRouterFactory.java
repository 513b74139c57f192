package unnamed;

import com.elrefen.commons.concurrent.JobExecutor;

/**
 * The web navigation router factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class WebNavigationRouterFactory {
    public final StateHolder2 fragmentHolder;
    public final NavigatorFactory navigatorFactory;
    public final Provider4<JobExecutor> callbackDependencyProvider;

    public WebNavigationRouterFactory(StateHolder2 fragmentHolder, NavigatorFactory navigatorFactory, Provider4<JobExecutor> callbackDependencyProvider) {
        this.fragmentHolder = fragmentHolder;
        this.navigatorFactory = navigatorFactory;
        this.callbackDependencyProvider = callbackDependencyProvider;
    }
}
