package unnamed;

/**
 * The module a screen's activity starter binding is declared in; it holds no state.
 */
public class PresenterModule {
}
