package unnamed;

/**
 * Supplies an AppComponent each time createValue is called. It is the application's
 * {@link ApplicationInjectionComponentProvider}: the component it supplies is the graph the screens
 * are injected from.
 */
public interface ValueProvider2 extends ApplicationInjectionComponentProvider {
    AppComponent createValue();

    @Override
    default AppInjectionComponent provideComponent() {
        return createValue();
    }
}
