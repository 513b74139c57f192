package unnamed;

/**
 * The component {@link ActivityComponent2} builds for YoutubePlayerOpenerActivity, which injects
 * the screen's members; as a factory it also builds the injector of the account widget settings.
 */
public interface SettingsComponent extends ValueSink {

    <T> Injector<T> activityInjector(LoginContextHolder module);
}
