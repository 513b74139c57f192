package unnamed;

/**
 * The part of the application graph that builds the security settings screen's injector.
 */
public interface ApplicationComponentImpl {
    Injector securitySettingsActivityInjector(ActivityModule activityModule);
}
