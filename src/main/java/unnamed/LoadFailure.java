package unnamed;

/**
 * The failure of loading the current user's contact entry, as PromiseSource2.getPromise reports it.
 */
public final class LoadFailure {
}
