package unnamed;

/**
 * Implemented by the application: gives the application's injection graph.
 */
public interface ApplicationInjectionComponentProvider {
    AppInjectionComponent provideComponent();
}
