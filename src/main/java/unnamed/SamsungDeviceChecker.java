package unnamed;

/** The use case that tells a Samsung device; the eSIM install view model is built with it and calls none of its members. */
public final class SamsungDeviceChecker {
}
