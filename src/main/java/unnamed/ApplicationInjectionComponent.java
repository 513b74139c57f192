package unnamed;

/**
 * The part of the application graph that builds the initial permissions screen's injector.
 */
public interface ApplicationInjectionComponent {
    Injector createInjector(LoginContextHolder loginContextHolder);
}
