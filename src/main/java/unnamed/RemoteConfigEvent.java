package unnamed;

/**
 * An event about the remote config that RemoteConfigInitializer holds in its pending queue until
 * it has started.
 */
public final class RemoteConfigEvent {
}
