package unnamed;

/**
 * The application graph as the account widget provider receives it: the provider casts its
 * component to this type and asks it for the injector of its members.
 */
public interface ApplicationComponent {

    Injector<AccountWidgetProvider> accountWidgetProviderInjector();
}
