/*
 * Builds a new Creator on every get() call; nothing is cached.
 */
package unnamed;

public final class FlowProvider implements Provider5
{
    @Override
    public final Object get() {
        return new Creator();
    }
}
