package unnamed;

/**
 * The graph that the per-screen components and injectors take as their parent. The root graph,
 * {@link AppComponent}, is one; it is also what each screen's createInjector receives, as an
 * {@link AppInjectionComponent}. The members the screens read are not written here yet.
 */
public class AppComponent3 implements AppInjectionComponent {
}
