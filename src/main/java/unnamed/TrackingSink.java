package unnamed;

/**
 * The injector the app graph hands to the account widget provider (BlueAccountWidgetProvider reads
 * it through {@link WebNavigationDependencies}): it fills the provider's members.
 */
public interface TrackingSink extends ValueSink<AccountWidgetProvider> {
}
