package unnamed;

import javax.inject.Provider;

/**
 * The graph that the per-screen components and injectors take as their parent. The root graph,
 * {@link AppComponent}, is one; it is also what each screen's createInjector receives, as an
 * {@link AppInjectionComponent}. Only some of the members the screens read are written here yet;
 * the root graph assigns them.
 */
public class AppComponent3 implements AppInjectionComponent {
    // Read by the web view screens' components.
    public Provider<DeferredFactory> deferredFactoryProvider;
}
