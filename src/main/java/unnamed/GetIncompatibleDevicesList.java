package unnamed;

/**
 * The diagnostics use case that lists the devices known to be incompatible; the diagnostics
 * observer only keeps it (see ExploreDetailToolbarObserver).
 */
public final class GetIncompatibleDevicesList {
}
