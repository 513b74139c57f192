package unnamed;

/**
 * The graph that the per-screen components and injectors take as their parent. The root graph,
 * {@link AppComponent}, is one; the members the screens read are not written here yet.
 */
public class AppComponent3 {
}
