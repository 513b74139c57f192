/*
 * Abstract base type that only declares it implements ResolverFactory, adding nothing else.
 */
package unnamed;

public abstract class AbstractTask implements ResolverFactory {
}
