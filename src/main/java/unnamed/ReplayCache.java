/*
 * Final generic subclass of ReplayCacheBase that adds no members of its own.
 */
package unnamed;

public final class ReplayCache<T> extends ReplayCacheBase<T> {
}
